package edu.iu.uis.sit.util.directory.gds;

/**
 * An attribute that identifies one person, as taken by GdsClient.fetchGdsUser.
 */
public interface GdsIdentifiableAttribute extends GdsAttribute {
}
