package edu.iu.uis.sit.util.directory.gds;

/**
 * An attribute that a search for a set of people may use.
 */
public interface GdsSearchableAttribute extends GdsAttribute {
}
