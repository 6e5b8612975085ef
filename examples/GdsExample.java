/*
 * Connects to the GDS service with the URL, user name and password given on the command line. It
 * prints one person fetched by network id, with a line for each of that person's campus records.
 * It then runs a search on last name and campus and prints each person found. Any failure, such as
 * a user who is not found, leaves main as an exception.
 */
import edu.iu.uis.my.mygds.GdsClient;
import edu.iu.uis.sit.util.directory.gds.GdsAttributeCollection;
import edu.iu.uis.sit.util.directory.gds.GdsCampusPerson;
import edu.iu.uis.sit.util.directory.gds.GdsPerson;
import edu.iu.uis.sit.util.directory.gds.GdsPersonCollection;
import edu.iu.uis.sit.util.directory.gds.NetworkId;
import edu.iu.uis.sit.util.directory.gds.Ou;
import edu.iu.uis.sit.util.directory.gds.Sn;

import java.util.Iterator;

/**
 * Example: fetches one person by network id and the people named Sample on campus BL.
 * Arguments: the LDAP URL, the service account's user name and its password.
 */
public class GdsExample {
	public static void main(String[] args) throws Exception {
		// All three arguments are required; with fewer, args is too short and main stops with an
		// ArrayIndexOutOfBoundsException before anything connects.
		GdsClient client = GdsClient.initGdsClient(args[0], args[1], args[2]);

		GdsPerson person = client.fetchGdsUser(new NetworkId("asample"));
		System.out.println(person.getUid() + ": " + person.getDisplayName() + ", " + person.getMail()
				+ ", EMPLID " + person.getIuEduPSEMPLID() + ", campus " + person.getOu()
				+ ", born " + person.getIuEduBirthdate() + ", chart-org " + person.getPrimaryChartOrg());
		for (Iterator i = person.getGdsCampusPersons().iterator(); i.hasNext();) {
			GdsCampusPerson campusPerson = (GdsCampusPerson) i.next();
			System.out.println("  campus " + campusPerson.getOu() + ": " + campusPerson.getMail()
					+ ", affiliations " + campusPerson.getIuEduPersonAffiliation());
		}

		GdsAttributeCollection attributes = new GdsAttributeCollection();
		attributes.add(new Sn("Sample"));
		attributes.add(new Ou("BL"));
		GdsPersonCollection persons = client.fetchGdsUsers(attributes);
		System.out.println(persons.size() + " people with sn Sample on campus BL:");
		// get returns Object, so each result is cast back to GdsPerson, with indices from 0 to
		// size minus 1.
		for (int i = 0; i < persons.size(); i++) {
			GdsPerson found = (GdsPerson) persons.get(i);
			System.out.println("  " + found.getUid() + ": " + found.getCn() + ", EMPLID " + found.getIuEduPSEMPLID());
		}
	}
}
