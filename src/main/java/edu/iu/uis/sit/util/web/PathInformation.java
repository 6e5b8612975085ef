package edu.iu.uis.sit.util.web;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Where the security and settings property files lie. One instance is shared; each file is read
 * from its folder followed by the path it is asked for.
 */
public class PathInformation {
	private static final PathInformation INSTANCE = new PathInformation();
	private String pathToSecurity = "";
	private String pathToSettings = "";

	public static PathInformation getInstance() {
		return INSTANCE;
	}

	public void setPathToSecurity(String pathToSecurity) {
		this.pathToSecurity = pathToSecurity;
	}

	public void setPathToSettings(String pathToSettings) {
		this.pathToSettings = pathToSettings;
	}

	public Properties getSecurityProperties(String path) throws IOException {
		return loadProperties(pathToSecurity + path);
	}

	public Properties getSettingsProperties(String path) throws IOException {
		return loadProperties(pathToSettings + path);
	}

	private Properties loadProperties(String fileName) throws IOException {
		Properties properties = new Properties();
		InputStream in = new FileInputStream(fileName);
		try {
			properties.load(in);
		} finally {
			in.close();
		}
		return properties;
	}
}
