/*
 * Searches a directory through JNDI for person entries matching a set of attribute-name/value
 * pairs, and turns each match into a GdsPerson with its attributes and its linked campus entries.
 * Callers pass the pairs either as a GdsAttributeCollection or as two parallel arrays; these
 * become an AND filter with one numbered placeholder per pair, searched under a fixed people base
 * on a DirContext from GdsConnectionFactory. Only entries with a non-blank iuEduPSEMPLID are
 * converted, and for each of them every iuEduCampusDN value is read as a separate entry and
 * becomes a GdsCampusPerson. A failing entry or campus entry is logged and skipped instead of
 * aborting the search. When a single-user fetch ends with nothing usable but saw a sponsored entry
 * lacking that ID, it throws GdsSponsoredUserWithNoEmplIdException.
 */
package edu.iu.uis.sit.util.directory.gds;

import edu.iu.uis.my.mygds.GdsSponsoredUserWithNoEmplIdException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.naming.AuthenticationException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import org.apache.log4j.Logger;

public class GdsPersonHelper {

    /**
     * Gets one error entry, with the entry name or campus DN and the exception, for each directory
     * record or campus record that fails to convert.
     */
    private static final Logger LOG = Logger.getLogger(GdsPersonHelper.class);

    /**
     * Fixed set of three two-letter codes, filled once during class initialization by
     * establishAppointmentCodes.
     */
    private static final Set ACADEMIC_APPOINTMENT_CODES = establishAppointmentCodes();

    /**
     * Returns a new raw HashSet holding the three codes, so iteration order is not defined.
     */
    private static Set establishAppointmentCodes() {
        

        Set set = new HashSet();

        set.add("AC");
        set.add("AF");
        set.add("AR");

        return set;
    }

    /**
     * Parses fourteen digits (four-digit year, then month, day, 24-hour hour, minute and second),
     * followed by a literal Z. The Z is matched as plain text and no time zone is set, so the
     * digits are read in the JVM default zone. SimpleDateFormat is lenient by default, so
     * out-of-range fields roll over instead of failing. Text after the Z is ignored by
     * parse(String). One instance is shared by every call, so the two date getters that use it
     * are synchronized.
     */
    private static final SimpleDateFormat SIMPLE_DATE_FORMATTER =
        new SimpleDateFormat("yyyyMMddHHmmss'Z'");

    /**
     * Flattens the collection into two parallel arrays and delegates to the array overload. A null
     * collection returns null rather than an empty result, and opens no connection. An empty
     * collection gives empty arrays, which still go on to the search.
     */
    public static GdsPersonCollection getGdsPersons(GdsConnectionSettings gdsConnectionSettings,
                                                       GdsAttributeCollection gdsAttributeCollection,
                                                    boolean singleUserFetchAttempt) throws AuthenticationException,
                                                                                           NamingException,
                                                                                           ClassNotFoundException,
                                                                                           IllegalAccessException,
                                                                                           InstantiationException,
                                                                                           GdsSponsoredUserWithNoEmplIdException
    {
                
                
        if (gdsAttributeCollection != null) {
            String[] namingObjects = 
                new String[gdsAttributeCollection.size()];
            String[] namingValues = 
                new String[gdsAttributeCollection.size()];

            // counter keeps the arrays aligned: the k-th attribute's name and value both land at
            // index k, and the {k} placeholder in the search filter relies on that.
            int counter = 0;
            GdsAttribute attribute = null;
            Iterator i = gdsAttributeCollection.iterator();
            while (i.hasNext()) {
                attribute = (GdsAttribute)i.next();
                namingObjects[counter] = attribute.getNamingObject();
                namingValues[counter] = attribute.getNamingValue();
                counter++;
            }

            return getGdsPersons(gdsConnectionSettings, 
                                    namingObjects,
                                    namingValues,
                                    singleUserFetchAttempt);
        }
                
        return null;
    }

    /**
     * Opens a directory context for the given settings and runs the search on it.
     * fetchPersonAttributes declares only NamingException and the sponsored-user exception, so the
     * other declared checked exceptions can come only from GdsConnectionFactory.getDirContext.
     */
    public static GdsPersonCollection getGdsPersons(GdsConnectionSettings gdsConnectionSettings,
                                                    String[] namingObjects, 
                                                    String[] namingValues,
                                                    boolean singleUserFetchAttempt) 
        throws AuthenticationException,
               NamingException,
               ClassNotFoundException,
               IllegalAccessException,
               InstantiationException,
               GdsSponsoredUserWithNoEmplIdException
    {
        // This one context serves both the people search and every campus lookup made while
        // converting results.
        DirContext dirContext = GdsConnectionFactory.getDirContext(gdsConnectionSettings);
        return fetchPersonAttributes(dirContext, 
                                     namingObjects,
                                     namingValues,
                                     singleUserFetchAttempt);
    }


    /**
     * Searches and converts the matches, returning a collection that may be empty but is never
     * null. Every result is visited. A result without a usable ID is skipped without logging, and
     * a result that throws while being read is logged and skipped, so one bad entry does not stop
     * the rest. NamingExceptions from the search call or from advancing the enumeration are not
     * caught here; they reach the caller after the enumeration is closed.
     */
    private static GdsPersonCollection fetchPersonAttributes(DirContext dirContext, 
                                                             String[] namingObject,
                                                             String[] namingValue,
                                                             boolean singleUserFetchAttempt) 
        throws NamingException, GdsSponsoredUserWithNoEmplIdException
    {

                GdsPerson gdsPerson = null;
        NamingEnumeration answer = null;


        // Set only on single-user fetches, when a skipped entry is sponsored and lacks an ID. It
        // is read once, after the loop ends.
        boolean hasSponsoredUserRecordBeenEncountered = false;

        GdsPersonCollection gdsPersonCollection = new GdsPersonCollection();

        // The try exists for its finally block, which closes the enumeration. Exceptions from the
        // search itself are not caught here.
        try {
            StringBuffer searchString = new StringBuffer();

            // Builds one equality term per pair, using a numbered placeholder in place of the
            // value. For namingObject {"uid", "ou"} this yields (uid={0})(ou={1}).
            for (int i = 0; i < namingObject.length; i++) {

                searchString.append("(").append(namingObject[i]).
                    append("={").append(i).append("})");
            }
            
            // Wraps the terms in an AND, for example (&(uid={0})(ou={1})). namingValue is passed
            // as the filter arguments, so JNDI puts namingValue[i] in place of {i} with
            // filter-special characters escaped; every index used in the filter therefore needs a
            // value. The default SearchControls give a one-level search under the people base, no
            // client-side count or time limit, and all attributes returned.
            answer = 
                    dirContext.search(
                            "ou=people,dc=iu,dc=edu", 
                            new StringBuffer("(&").
                            append(searchString.toString()).append(")").
                            toString(), 
                            namingValue,
                            new SearchControls());
            // hasMore and next can throw NamingException. That leaves the loop outside the
            // per-entry catch, passes through the finally block and reaches the caller.
            while (answer != null && answer.hasMore()) {

                SearchResult sr = (SearchResult)answer.next();
                Attributes personAttributes = sr.getAttributes();

                //First check to make sure the user has an emplID
                try {
                    // Entries whose iuEduPSEMPLID is missing or blank take the else branch and
                    // never become a GdsPerson.
                    if (hasRequiredIdentificationInformation(dirContext, personAttributes)) {

                                            gdsPerson = new GdsPerson();

                    gdsPerson.setCn(getCn(personAttributes));
                    gdsPerson.setDisplayName(getDisplayName(personAttributes));
                    gdsPerson.setEduPersonAffiliation(getEduPersonAffiliation(personAttributes));
                    gdsPerson.setEduPersonNickname(getEduPersonNickname(personAttributes));
                    gdsPerson.setGivenName(getGivenName(personAttributes));
                    gdsPerson.setHomePhone(getHomePhone(personAttributes));
                    gdsPerson.setHomePostalAddress(getHomePostalAddress(personAttributes));
                    gdsPerson.setIuEduAccountStatus(getIuEduAccountStatus(personAttributes));
                    gdsPerson.setIuEduBirthdate(getIuEduBirthdate(personAttributes));
                    gdsPerson.setIuEduEIDN(getIuEduEIDN(personAttributes));
                    gdsPerson.setIuEduEmployeeStatus(getIuEduEmployeeStatus(personAttributes));
                    gdsPerson.setIuEduLastUpdDate(getIuEduLastUpdDate(personAttributes));
                    gdsPerson.setIuEduPreviousUID(getIuEduPreviousUID(personAttributes));
                    gdsPerson.setIuEduPSEMPLID(getIuEduPSEMPLID(personAttributes));
                    gdsPerson.setIuEduSequenceNum(getIuEduSequenceNum(personAttributes));
                    gdsPerson.setIuEduSIDN(getIuEduSIDN(personAttributes));
                    gdsPerson.setIuEduSponsorUPID(getIuEduSponsorUPID(personAttributes));
                    gdsPerson.setIuEduUPID(getIuEduUPID(personAttributes));
                    gdsPerson.setIuEduUUID(getIuEduUUID(personAttributes));
                    gdsPerson.setMail(getMail(personAttributes));
                    gdsPerson.setObjectClass(getObjectClass(personAttributes));
                    gdsPerson.setOu(getOu(personAttributes));
                    gdsPerson.setSn(getSn(personAttributes));
                    gdsPerson.setUid(getUid(personAttributes));
                    gdsPerson.setIuEduSuppressedAttribute(getIuEduSuppressedAttribute(personAttributes));
                    gdsPerson.setIuEduPersonAffiliation(getIuEduPersonAffiliation(personAttributes));
                    gdsPerson.setIuEduPrimaryStudentAffiliation(getIuEduPrimaryStudentAffiliation(personAttributes));
                    gdsPerson.setIuEduPermanentPostalAddress(getIuEduPermanentPostalAddress(personAttributes));
                    gdsPerson.setIuEduPermanentTelephoneNumber(getIuEduPermanentTelephoneNumber(personAttributes));
                    gdsPerson.setIuEduPreferredGivenName(getIuEduPreferredGivenName(personAttributes));
                    gdsPerson.setIuEduPreferredMiddleName(getIuEduPreferredMiddleName(personAttributes));
                    gdsPerson.setIuEduPreferredSn(getIuEduPreferredSn(personAttributes));
                    gdsPerson.setIuEduPrimaryGivenName(getIuEduPrimaryGivenName(personAttributes));
                    gdsPerson.setIuEduPrimaryMiddleName(getIuEduPrimaryMiddleName(personAttributes));
                    gdsPerson.setIuEduPrimarySn(getIuEduPrimarySn(personAttributes));
                    gdsPerson.setIuEduEmployeePrimaryAppointmentType(getIuEduEmployeePrimaryAppointmentType(personAttributes));
                    gdsPerson.setIuEduEmployeePrimaryChart(getIuEduEmployeePrimaryChart(personAttributes));
                    gdsPerson.setIuEduEmployeePrimaryOrg(getIuEduEmployeePrimaryOrg(personAttributes));
                    gdsPerson.setIuEduPIN(getIuEduPIN(personAttributes));
                    // Makes one extra directory read per iuEduCampusDN value of this entry, on the
                    // same context. Campus entries that fail are dropped one by one inside
                    // getGdsCampusPersons, and the person is still added.
                    gdsPerson.setGdsCampusPersons(getGdsCampusPersons(dirContext, personAttributes));
                    gdsPerson.setIuEduCardID(getIuEduCardId(personAttributes));
                    // Reached only when every getter above has returned, so a partly filled person
                    // never enters the collection.
                    gdsPersonCollection.add(gdsPerson);
                    } else  {
                                            // The sponsored test runs only for single-user fetches
                                            // and only sets the flag; the entry itself is still
                                            // left out.
                                            if (singleUserFetchAttempt && isSponsoredWithoutEmplId(dirContext,personAttributes)) {
                            hasSponsoredUserRecordBeenEncountered = true;
                        }
                    }
                } catch (Exception e) {
                // Catches anything thrown while reading this entry, such as a NamingException or a
                // ClassCastException from a list getter. It logs the entry's name relative to the
                // search base and moves on to the next result.
                LOG.error(new StringBuffer("Error while adding user: ").append(sr.getName()).toString(), e);
                }

            }
        } finally {
            // Runs on every exit, normal or exceptional, so the enumeration's resources are freed
            // even when hasMore throws.
            if (answer != null) {
                answer.close();
            }
        }

        //There was no data returned, throw appropriate exception if a sponsored user without EMPLID is found.
        if (gdsPersonCollection.size() == 0 && singleUserFetchAttempt) {
            // Throws only when nothing was added. With one sponsored entry whose iuEduPSEMPLID is
            // blank and whose affiliation is Sponsored, the collection stays empty, the flag is
            // set, and this throws. If a second entry with an ID also matched, the collection
            // holds one person and the method returns normally.
            if (hasSponsoredUserRecordBeenEncountered) {
                throw new GdsSponsoredUserWithNoEmplIdException("Sponsored User with No EmplID, user must contact sponsor to correct.");
            }
        }
        
        // Reached for every multi-user fetch, and for single-user fetches that found a person or
        // saw no sponsored entry; the result may be empty.
        return gdsPersonCollection;
    }

    /**
     * True only when iuEduPSEMPLID is present and non-blank after trimming, so a value of three
     * spaces counts as missing.
     */
    private static boolean hasRequiredIdentificationInformation(DirContext dirContext,
                                                                Attributes personAttributes) 
        throws NamingException
    {
        boolean hasRequiredAttributes = true;
                
        if (getIuEduPSEMPLID(personAttributes) == null || getIuEduPSEMPLID(personAttributes).trim().length() < 1) {
            hasRequiredAttributes = false;
        }
        
        return hasRequiredAttributes;
    }

    /**
     * True when the entry has no usable iuEduPSEMPLID and at least one iuEduPersonAffiliation
     * value equals Sponsored ignoring case, so SPONSORED or sponsored also match. An entry with an
     * ID returns false whatever its affiliations, and an empty affiliation list returns false.
     */
    public static boolean isSponsoredWithoutEmplId(DirContext dirContext,
                                                     Attributes personAttributes)
        throws NamingException {
            if  ((getIuEduPSEMPLID(personAttributes) == null || getIuEduPSEMPLID(personAttributes).trim().length() < 1) &&
                 getIuEduPersonAffiliation(personAttributes) != null)
            {
                // The affiliation list is fetched again here instead of reusing the one from the
                // null check; each call builds a fresh list from the same attribute.
                Iterator i = getIuEduPersonAffiliation(personAttributes).iterator();

                while (i.hasNext()) 
                {
                    // Calling equalsIgnoreCase on the literal means a null element compares false
                    // instead of throwing.
                    if ("Sponsored".equalsIgnoreCase((String)i.next()))
                    {
                        return true;
                    }
                }
            }
           return false;
    }


    /**
     * Returns one value of givenName as text, or null when the attribute or its value is absent.
     * For a multi-valued attribute, Attribute.get returns just one of the values. The
     * single-valued getters below follow this same null-or-value pattern.
     */
    private static String getGivenName(Attributes personAttributes) 
        throws NamingException 
    {
        String returnString = null;
        
        if (personAttributes.get("givenName") != null && personAttributes.get("givenName").get() != null) {
            returnString = personAttributes.get("givenName").get().toString();
        }

        return returnString;

    }

    /**
     * Person entry only. It gives null rather than an empty string when absent, so callers must
     * check for null before using the value.
     */
    private static String getSn(Attributes personAttributes) 
        throws NamingException 
    {
        String returnString = null;
        
        if (personAttributes.get("sn") != null && personAttributes.get("sn").get() != null) {
            returnString = personAttributes.get("sn").get().toString();
        }

        return returnString;

    }

    /**
     * The value goes through toString, so whatever object the directory provider returns is
     * rendered as text.
     */
    private static String getDisplayName(Attributes personAttributes) 
        throws NamingException 
    {
        String returnString = null;
        
        if (personAttributes.get("displayName") != null && personAttributes.get("displayName").get() != null) {
            returnString = personAttributes.get("displayName").get().toString();
        }

        return returnString;

    }

    /**
     * Each condition repeats personAttributes.get by attribute id. Whether case matters in that
     * lookup depends on the Attributes implementation the search returned.
     */
    private static String getCn(Attributes personAttributes) 
        throws NamingException 
    {
        String returnString = null;
        
        if (personAttributes.get("cn") != null && personAttributes.get("cn").get() != null) {
            returnString = personAttributes.get("cn").get().toString();
        }

        return returnString;

    }

    /**
     * The whole stored value comes back as one string; nothing here splits it into lines.
     */
    private static String getHomePostalAddress(Attributes personAttributes) 
        throws NamingException 
    {
        String returnString = null;
        
        if (personAttributes.get("homePostalAddress") != null && personAttributes.get("homePostalAddress").get() != null) {
            returnString = personAttributes.get("homePostalAddress").get().toString();
        }

        return returnString;

    }


    /**
     * Returned as stored, with no normalizing of digits or format.
     */
    private static String getHomePhone(Attributes personAttributes) 
        throws NamingException 
    {
        String returnString = null;
        
        if (personAttributes.get("homePhone") != null && personAttributes.get("homePhone").get() != null) {
            returnString = personAttributes.get("homePhone").get().toString();
        }

        return returnString;

    }

    /**
     * Only one value is taken even when several are stored; compare the list getters such as
     * getEduPersonAffiliation.
     */
    private static String getEduPersonNickname(Attributes personAttributes) 
        throws NamingException 
    {
        String returnString = null;
        
        if (personAttributes.get("eduPersonNickname") != null && personAttributes.get("eduPersonNickname").get() != null) {
            returnString = personAttributes.get("eduPersonNickname").get().toString();
        }

        return returnString;

    }

    /**
     * Collects every value of iuEduSuppressedAttribute in enumeration order and returns an empty
     * list, never null, when the attribute is absent. Each value is cast to String, so a
     * non-String value throws ClassCastException and the per-entry catch drops the whole person.
     */
    private static List getIuEduSuppressedAttribute(Attributes personAttributes)
        throws NamingException
    {
        List suppressedAttributes = new ArrayList();
        
        if (personAttributes.get("iuEduSuppressedAttribute") != null &&
            personAttributes.get("iuEduSuppressedAttribute").getAll() != null)
        {
            NamingEnumeration attributes = personAttributes.get("iuEduSuppressedAttribute").getAll();
            while (attributes.hasMoreElements()) {
                suppressedAttributes.add((String)attributes.nextElement());
            }
            return suppressedAttributes;
        } else {
            return suppressedAttributes;
        }
    }

    /**
     * Reads eduPersonAffiliation, a different attribute from iuEduPersonAffiliation. Only that
     * other list feeds the sponsored check.
     */
    private static List getEduPersonAffiliation(Attributes personAttributes) 
        throws NamingException 
    {
        List personAffiliations = new ArrayList();
        
        if (personAttributes.get("eduPersonAffiliation") != null && 
            personAttributes.get("eduPersonAffiliation").getAll() != null) 
        {
            NamingEnumeration affiliations = 
                    personAttributes.get("eduPersonAffiliation").getAll();
            while (affiliations.hasMoreElements()) {
                personAffiliations.add((String)affiliations.nextElement());
            }
            return personAffiliations;
        } else {
            return personAffiliations;
        }
    }

    /**
     * All values of iuEduCardID, in the order the enumeration yields them; setIuEduCardID gets an
     * empty list when the entry has none.
     */
    private static List getIuEduCardId(Attributes personAttributes) 
        throws NamingException 
    {
        List personCardIds = new ArrayList();
        
        if (personAttributes.get("iuEduCardID") != null && 
            personAttributes.get("iuEduCardID").getAll() != null) 
        {
            NamingEnumeration cardIds = 
                    personAttributes.get("iuEduCardID").getAll();
            while (cardIds.hasMoreElements()) {
                personCardIds.add((String)cardIds.nextElement());
            }
            return personCardIds;
        } else {
            return personCardIds;
        }
    }


    /**
     * Shared by person and campus entries. Each call builds a new list, so the two records never
     * share one.
     */
    private static List getObjectClass(Attributes personAttributes) 
        throws NamingException 
    {
        List objectClasses = new ArrayList();
        
        if (personAttributes.get("objectClass") != null && personAttributes.get("objectClass").getAll() != null) {
            NamingEnumeration objectClassValues = personAttributes.get("objectClass").getAll();
            while (objectClassValues.hasMoreElements()) {
                objectClasses.add((String)objectClassValues.nextElement());
            }
            return objectClasses;
        } else {
            return objectClasses;
        }
    }


    /**
     * One uid value; if several are stored, Attribute.get picks one of them.
     */
    private static String getUid(Attributes personAttributes) 
        throws NamingException 
    {
        String returnString = null;
        
        if (personAttributes.get("uid") != null && personAttributes.get("uid").get() != null) {
            returnString = personAttributes.get("uid").get().toString();
        }

        return returnString;

    }


    /**
     * Central to filtering: hasRequiredIdentificationInformation and isSponsoredWithoutEmplId both
     * treat a null or whitespace result as no ID. The copy stored on the person is kept untrimmed.
     */
    private static String getIuEduPSEMPLID(Attributes personAttributes) 
        throws NamingException 
    {
        String returnString = null;

        if (personAttributes.get("iuEduPSEMPLID") != null && personAttributes.get("iuEduPSEMPLID").get() != null) {
            returnString = personAttributes.get("iuEduPSEMPLID").get().toString();
        }

        return returnString;

    }



    /**
     * Stored on the person as returned; nothing here checks it, unlike iuEduPSEMPLID.
     */
    private static String getIuEduSIDN(Attributes personAttributes) 
        throws NamingException 
    {
        String returnString = null;

        if (personAttributes.get("iuEduSIDN") != null && personAttributes.get("iuEduSIDN").get() != null) {
            returnString = personAttributes.get("iuEduSIDN").get().toString();
        }

        return returnString;

    }

    /**
     * Plays no part in filtering; an entry without it still becomes a person, with this field
     * null.
     */
    private static String getIuEduEIDN(Attributes personAttributes) 
        throws NamingException 
    {
        String returnString = null;

        if (personAttributes.get("iuEduEIDN") != null && personAttributes.get("iuEduEIDN").get() != null) {
            returnString = personAttributes.get("iuEduEIDN").get().toString();
        }

        return returnString;

    }


    /**
     * Returned in the directory's text form; no parsing into a UUID type happens here.
     */
    private static String getIuEduUUID(Attributes personAttributes) 
        throws NamingException 
    {
        String returnString = null;

        if (personAttributes.get("iuEduUUID") != null && personAttributes.get("iuEduUUID").get() != null) {
            returnString = personAttributes.get("iuEduUUID").get().toString();
        }

        return returnString;

    }


    /**
     * Kept as a String with no numeric parsing, so any stored text passes through unchanged.
     */
    private static String getIuEduSequenceNum(Attributes personAttributes) 
        throws NamingException 
    {
        String returnString = null;

        if (personAttributes.get("iuEduSequenceNum") != null && personAttributes.get("iuEduSequenceNum").get() != null) {
            returnString = personAttributes.get("iuEduSequenceNum").get().toString();
        }

        return returnString;

    }

    /**
     * Used for both the person entry and each campus entry, reading iuEduUPID from whichever
     * Attributes is passed.
     */
    private static String getIuEduUPID(Attributes personAttributes) 
        throws NamingException 
    {
        String returnString = null;

        if (personAttributes.get("iuEduUPID") != null && personAttributes.get("iuEduUPID").get() != null) {
            returnString = personAttributes.get("iuEduUPID").get().toString();
        }

        return returnString;

    }

    /**
     * Null for entries without the attribute. Its presence plays no part in the sponsored check,
     * which looks only at affiliation values.
     */
    private static String getIuEduSponsorUPID(Attributes personAttributes) 
        throws NamingException 
    {
        String returnString = null;

        if (personAttributes.get("iuEduSponsorUPID") != null && personAttributes.get("iuEduSponsorUPID").get() != null) {
            returnString = personAttributes.get("iuEduSponsorUPID").get().toString();
        }

        return returnString;

    }


    /**
     * Only one previous value is returned, even when several are stored.
     */
    private static String getIuEduPreviousUID(Attributes personAttributes) 
        throws NamingException 
    {
        String returnString = null;

        if (personAttributes.get("iuEduPreviousUID") != null && personAttributes.get("iuEduPreviousUID").get() != null) {
            returnString = personAttributes.get("iuEduPreviousUID").get().toString();
        }

        return returnString;

    }


    /**
     * Parses the value with the shared formatter. A ParseException leaves null, so callers cannot
     * tell a malformed stamp from a missing one. A value lacking the trailing Z fails the literal
     * match and yields null, while a month of 13 is accepted and rolls into January of the next
     * year because parsing is lenient.
     */
    private static synchronized Date getIuEduLastUpdDate(Attributes personAttributes) 
        throws NamingException 
    {
        Date returnDate = null;

        if (personAttributes.get("iuEduLastUpdDate") != null && personAttributes.get("iuEduLastUpdDate").get() != null) {
            try {
                returnDate = 
                        SIMPLE_DATE_FORMATTER.parse(personAttributes.get("iuEduLastUpdDate").
                                                    get().toString());
            } catch (ParseException e) {
                // Unparseable date; leave as null
            }
        }

        return returnDate;

    }

    /**
     * Uses the same parsing as the update stamp, so a birthdate must carry all fourteen digits and
     * the Z. An eight-digit date-only value runs out of digits at the hour field and gives null.
     * Being static synchronized, it locks the class and so waits for any running
     * getIuEduLastUpdDate call.
     */
    private static synchronized Date getIuEduBirthdate(Attributes personAttributes) 
        throws NamingException 
    {
        Date returnDate = null;

        if (personAttributes.get("iuEduBirthdate") != null && personAttributes.get("iuEduBirthdate").get() != null) {
            try {
                returnDate = 
                        SIMPLE_DATE_FORMATTER.parse(personAttributes.get("iuEduBirthdate").
                                                    get().toString());
            } catch (ParseException e) {
                // Unparseable date; leave as null
            }
        }

        return returnDate;

    }


    /**
     * Called for the person and again for each campus entry; each call reads the mail attribute of
     * its own entry.
     */
    private static String getMail(Attributes personAttributes) 
        throws NamingException 
    {
        String returnString = null;

        if (personAttributes.get("mail") != null && personAttributes.get("mail").get() != null) {
            returnString = personAttributes.get("mail").get().toString();
        }

        return returnString;

    }


    /**
     * Returned as raw text; no code here compares it against known statuses.
     */
    private static String getIuEduAccountStatus(Attributes personAttributes) 
        throws NamingException 
    {
        String returnString = null;

        if (personAttributes.get("iuEduAccountStatus") != null && 
            personAttributes.get("iuEduAccountStatus").get() != null) 
        {
            returnString = personAttributes.get("iuEduAccountStatus").
                                                    get().toString();
        }

        return returnString;

    }


    /**
     * Raw text, or null when absent; employee status does not affect whether the entry is kept.
     */
    private static String getIuEduEmployeeStatus(Attributes personAttributes) 
        throws NamingException 
    {
        String returnString = null;

        if (personAttributes.get("iuEduEmployeeStatus") != null && 
            personAttributes.get("iuEduEmployeeStatus").get() != null) 
        {
            returnString = personAttributes.get("iuEduEmployeeStatus").
                                                    get().toString();
        }

        return returnString;

    }


    /**
     * Shared by person and campus entries; only one ou value is returned per entry.
     */
    private static String getOu(Attributes personAttributes) 
        throws NamingException 
    {
        String returnString = null;

        if (personAttributes.get("ou") != null && personAttributes.get("ou").get() != null) {
            returnString = personAttributes.get("ou").get().toString();
        }

        return returnString;

    }


    /**
     * For each DN in iuEduCampusDN, reads that entry's attributes with one getAttributes call and
     * builds a GdsCampusPerson from them. A failure on one DN is logged and that campus record is
     * skipped, so the list can be shorter than the number of DNs; a missing attribute gives an
     * empty list. A NamingException from getAll here is not caught and makes the caller drop the
     * whole person.
     */
    private static List getGdsCampusPersons(DirContext ctx, Attributes personAttributes) 
        throws NamingException 
    {
        List gdsCampusPersons = new ArrayList();

        if (personAttributes.get("iuEduCampusDN") != null && 
            personAttributes.get("iuEduCampusDN").getAll() != null) 
        {
            NamingEnumeration campusRecords = 
                    personAttributes.get("iuEduCampusDN").getAll();

            // hasMore is in the loop condition, outside the per-DN try, so a NamingException it
            // throws ends this method and reaches the caller's per-entry catch.
            while (campusRecords != null && campusRecords.hasMore()) {
                // The cast sits before the try, so a non-String DN throws ClassCastException that
                // aborts the whole campus list, not just this record.
                String campusRecord = (String)campusRecords.next();
                try {
                    // The DN is resolved against ctx as given, one directory round trip per campus
                    // DN.
                    Attributes campusAttributes = 
                        ctx.getAttributes(campusRecord);

                    GdsCampusPerson gdsCampusPerson = new GdsCampusPerson();

                    gdsCampusPerson.setIuEduClass(getIuEduClass(campusAttributes));
                    gdsCampusPerson.setIuEduLastEnrollSemester(getIuEduLastEnrollSemester(campusAttributes));
                    gdsCampusPerson.setIuEduMajor(getIuEduMajor(campusAttributes));
                    gdsCampusPerson.setIuEduMatriculationStatus(getIuEduMatriculationStatus(campusAttributes));
                    gdsCampusPerson.setIuEduPersonAffiliation(getIuEduPersonAffiliation(campusAttributes));
                    gdsCampusPerson.setIuEduSchool(getIuEduSchool(campusAttributes));
                    gdsCampusPerson.setIuEduUPID(getIuEduUPID(campusAttributes));
                    gdsCampusPerson.setMail(getMail(campusAttributes));
                    gdsCampusPerson.setObjectClass(getObjectClass(campusAttributes));
                    gdsCampusPerson.setOu(getOu(campusAttributes));
                    gdsCampusPerson.setPostalAddress(getPostalAddress(campusAttributes));
                    gdsCampusPerson.setTelephoneNumber(getTelephoneNumber(campusAttributes));
                    gdsCampusPerson.setIuEduEmployeeDept(getIuEduEmployeeDept(campusAttributes));
                    gdsCampusPerson.setIuEduCampusPostalAddress(getIuEduCampusPostalAddress(campusAttributes));
                    gdsCampusPerson.setIuEduCampusTelephoneNumber(getIuEduCampusTelephoneNumber(campusAttributes));
                    gdsCampusPerson.setIuEduLocalPostalAddress(getIuEduLocalPostalAddress(campusAttributes));
                    gdsCampusPerson.setIuEduLocalTelephoneNumber(getIuEduLocalTelephoneNumber(campusAttributes));
                    gdsCampusPerson.setIuEduCurrentlyEnrolled(getIuEduCurrentlyEnrolled(campusAttributes));
                    gdsCampusPerson.setIuEduEmployeeDepts(getIuEduEmployeeDepts(campusAttributes));



                    // Added only after every setter above has succeeded.
                    gdsCampusPersons.add(gdsCampusPerson);
                } catch (Exception e) {
                    LOG.error(new StringBuffer("Error fetching campus record: ").
                              append(campusRecord).toString(), e);
                }
            }
        }

        return gdsCampusPersons;
    }


    /**
     * Campus-entry getter. telephoneNumber is read from the campus Attributes, while the person's
     * own number comes from getHomePhone.
     */
    private static String getTelephoneNumber(Attributes campusAttributes) 
        throws NamingException 
    {
        String returnString = null;
        
        if (campusAttributes.get("telephoneNumber") != null && 
            campusAttributes.get("telephoneNumber").get() != null) 
        {
            returnString = campusAttributes.get("telephoneNumber").
                                                    get().toString();
        }

        return returnString;

    }

    /**
     * The campus entry's postalAddress, kept apart from the campus and local address getters
     * further down, which read other attributes.
     */
    private static String getPostalAddress(Attributes campusAttributes) 
        throws NamingException 
    {
        String returnString = null;
        
        if (campusAttributes.get("postalAddress") != null && 
            campusAttributes.get("postalAddress").get() != null) 
        {
            returnString = campusAttributes.get("postalAddress").
                                                    get().toString();
        }

        return returnString;

    }

    /**
     * Campus entry only; null when the campus record has no school value.
     */
    private static String getIuEduSchool(Attributes campusAttributes) 
        throws NamingException 
    {
        String returnString = null;
        
        if (campusAttributes.get("iuEduSchool") != null && 
            campusAttributes.get("iuEduSchool").get() != null) 
        {
            returnString = campusAttributes.get("iuEduSchool").
                                                    get().toString();
        }

        return returnString;

    }

    /**
     * Campus entry only; the value is kept as raw text.
     */
    private static String getIuEduClass(Attributes campusAttributes) 
        throws NamingException 
    {
        String returnString = null;
        
        if (campusAttributes.get("iuEduClass") != null && 
            campusAttributes.get("iuEduClass").get() != null) 
        {
            returnString = campusAttributes.get("iuEduClass").
                                                    get().toString();
        }

        return returnString;

    }

    /**
     * Campus entry only; the semester text is not parsed or validated here.
     */
    private static String getIuEduLastEnrollSemester(Attributes campusAttributes) 
        throws NamingException 
    {
        String returnString = null;
        
        if (campusAttributes.get("iuEduLastEnrollSemester") != null && 
            campusAttributes.get("iuEduLastEnrollSemester").get() != null) 
        {
            returnString = campusAttributes.get("iuEduLastEnrollSemester").
                                                    get().toString();
        }

        return returnString;

    }

    /**
     * One major per campus entry; if several are stored, Attribute.get returns one of them.
     */
    private static String getIuEduMajor(Attributes campusAttributes) 
        throws NamingException 
    {
        String returnString = null;
        
        if (campusAttributes.get("iuEduMajor") != null && 
            campusAttributes.get("iuEduMajor").get() != null) 
        {
            returnString = campusAttributes.get("iuEduMajor").
                                                    get().toString();
        }

        return returnString;

    }


    /**
     * Single value of iuEduEmployeeDept. getIuEduEmployeeDepts reads all values of the same
     * attribute, and the value returned here is one of those.
     */
    private static String getIuEduEmployeeDept(Attributes campusAttributes) 
        throws NamingException 
    {
        String returnString = null;
        
        if (campusAttributes.get("iuEduEmployeeDept") != null && 
            campusAttributes.get("iuEduEmployeeDept").get() != null) 
        {
            returnString = campusAttributes.get("iuEduEmployeeDept").
                                                    get().toString();
        }

        return returnString;

    }

    /**
     * Every value of iuEduEmployeeDept, or an empty list when absent; both this list and the
     * single value above are set on the campus person.
     */
    private static List getIuEduEmployeeDepts(Attributes attributes)
        throws NamingException
    {
        List departments = new ArrayList();
        String returnString = null;
        
        if (attributes.get("iuEduEmployeeDept") != null && attributes.get("iuEduEmployeeDept").getAll() != null) {
            NamingEnumeration depts = attributes.get("iuEduEmployeeDept").getAll();
            while (depts.hasMoreElements()) {
                departments.add((String)depts.nextElement());
            }
            return departments;
        } else {
            return departments;
        }
    }


    /**
     * Campus entry only; the status is passed through as text.
     */
    private static String getIuEduMatriculationStatus(Attributes campusAttributes) 
        throws NamingException 
    {
        String returnString = null;
        
        if (campusAttributes.get("iuEduMatriculationStatus") != null && 
            campusAttributes.get("iuEduMatriculationStatus").get() != null) 
        {
            returnString = campusAttributes.get("iuEduMatriculationStatus").
                                                    get().toString();
        }

        return returnString;

    }

    /**
     * Used in three places: on the person entry, on each campus entry, and by
     * isSponsoredWithoutEmplId. It returns an empty list when the attribute is absent, and each
     * value is cast to String.
     */
    private static List getIuEduPersonAffiliation(Attributes attributes)
        throws NamingException
    {
        List personAffiliations = new ArrayList();
        String returnString = null;
        
        if (attributes.get("iuEduPersonAffiliation") != null && 
            attributes.get("iuEduPersonAffiliation").getAll() != null) 
        {
            NamingEnumeration affiliations = 
                    attributes.get("iuEduPersonAffiliation").getAll();
            while (affiliations.hasMoreElements()) {
                personAffiliations.add((String)affiliations.nextElement());
            }
            return personAffiliations;
        } else {
            return personAffiliations;
        }
    }



    /**
     * A single value, unlike the list of affiliations read by getIuEduPersonAffiliation.
     */
    private static String getIuEduPrimaryStudentAffiliation(Attributes attributes)
        throws NamingException
    {
        String returnString = null;
        
        if (attributes.get("iuEduPrimaryStudentAffiliation") != null && 
            attributes.get("iuEduPrimaryStudentAffiliation").get() != null) 
        {
            returnString = attributes.get("iuEduPrimaryStudentAffiliation").get().toString();
        }

        return returnString;
    }



    /**
     * Person entry only; the permanent address is kept separate from homePostalAddress.
     */
    private static String getIuEduPermanentPostalAddress(Attributes attributes)
        throws NamingException
    {
        String returnString = null;
        
        if (attributes.get("iuEduPermanentPostalAddress") != null && 
            attributes.get("iuEduPermanentPostalAddress").get() != null) 
        {
            returnString = attributes.get("iuEduPermanentPostalAddress").get().toString();
        }

        return returnString;
    }


    /**
     * Person entry only; the permanent number is kept separate from homePhone.
     */
    private static String getIuEduPermanentTelephoneNumber(Attributes attributes)
        throws NamingException
    {
        String returnString = null;
        
        if (attributes.get("iuEduPermanentTelephoneNumber") != null && 
            attributes.get("iuEduPermanentTelephoneNumber").get() != null) 
        {
            returnString = attributes.get("iuEduPermanentTelephoneNumber").get().toString();
        }

        return returnString;
    }

    /**
     * A GdsPerson gets both the preferred and the primary name parts as separate fields; nothing
     * here picks one over the other.
     */
    private static String getIuEduPreferredGivenName(Attributes attributes)
        throws NamingException
    {
        String returnString = null;
        
        if (attributes.get("iuEduPreferredGivenName") != null && 
            attributes.get("iuEduPreferredGivenName").get() != null) 
        {
            returnString = attributes.get("iuEduPreferredGivenName").get().toString();
        }

        return returnString;
    }


    /**
     * Null when no preferred middle name is stored; it is not filled in from the primary middle
     * name.
     */
    private static String getIuEduPreferredMiddleName(Attributes attributes)
        throws NamingException
    {
        String returnString = null;
        
        if (attributes.get("iuEduPreferredMiddleName") != null && 
            attributes.get("iuEduPreferredMiddleName").get() != null) 
        {
            returnString = attributes.get("iuEduPreferredMiddleName").get().toString();
        }

        return returnString;
    }


    /**
     * Preferred surname, read independently of sn and iuEduPrimarySn.
     */
    private static String getIuEduPreferredSn(Attributes attributes)
        throws NamingException
    {
        String returnString = null;
        
        if (attributes.get("iuEduPreferredSn") != null && 
            attributes.get("iuEduPreferredSn").get() != null) 
        {
            returnString = attributes.get("iuEduPreferredSn").get().toString();
        }

        return returnString;
    }

    /**
     * Primary given name, read independently of givenName and iuEduPreferredGivenName.
     */
    private static String getIuEduPrimaryGivenName(Attributes attributes)
        throws NamingException
    {
        String returnString = null;
        
        if (attributes.get("iuEduPrimaryGivenName") != null && 
            attributes.get("iuEduPrimaryGivenName").get() != null) 
        {
            returnString = attributes.get("iuEduPrimaryGivenName").get().toString();
        }

        return returnString;
    }

    /**
     * Null when absent; no fallback to another name attribute.
     */
    private static String getIuEduPrimaryMiddleName(Attributes attributes)
        throws NamingException
    {
        String returnString = null;
        
        if (attributes.get("iuEduPrimaryMiddleName") != null && 
            attributes.get("iuEduPrimaryMiddleName").get() != null) 
        {
            returnString = attributes.get("iuEduPrimaryMiddleName").get().toString();
        }

        return returnString;
    }


    /**
     * Primary surname; as with the other name parts, a missing value stays null.
     */
    private static String getIuEduPrimarySn(Attributes attributes)
        throws NamingException
    {
        String returnString = null;
        
        if (attributes.get("iuEduPrimarySn") != null && 
            attributes.get("iuEduPrimarySn").get() != null) 
        {
            returnString = attributes.get("iuEduPrimarySn").get().toString();
        }

        return returnString;
    }

    /**
     * Kept as the raw string, not turned into a boolean, so any stored text passes through.
     */
    private static String getIuEduCurrentlyEnrolled(Attributes attributes)
        throws NamingException
    {
        String returnString = null;
        
        if (attributes.get("iuEduCurrentlyEnrolled") != null && 
            attributes.get("iuEduCurrentlyEnrolled").get() != null) 
        {
            returnString = attributes.get("iuEduCurrentlyEnrolled").get().toString();
        }

        return returnString;
    }

    /**
     * Campus entry only; distinct from postalAddress and iuEduLocalPostalAddress on the same
     * entry.
     */
    private static String getIuEduCampusPostalAddress(Attributes attributes)
        throws NamingException
    {
        String returnString = null;
        
        if (attributes.get("iuEduCampusPostalAddress") != null && 
            attributes.get("iuEduCampusPostalAddress").get() != null) 
        {
            returnString = attributes.get("iuEduCampusPostalAddress").get().toString();
        }

        return returnString;
    }

    /**
     * Campus entry only; distinct from telephoneNumber and iuEduLocalTelephoneNumber on the same
     * entry.
     */
    private static String getIuEduCampusTelephoneNumber(Attributes attributes)
        throws NamingException
    {
        String returnString = null;
        
        if (attributes.get("iuEduCampusTelephoneNumber") != null && 
            attributes.get("iuEduCampusTelephoneNumber").get() != null) 
        {
            returnString = attributes.get("iuEduCampusTelephoneNumber").get().toString();
        }

        return returnString;
    }

    /**
     * Campus entry only; the local address is one of three address fields read for each campus
     * record.
     */
    private static String getIuEduLocalPostalAddress(Attributes attributes)
        throws NamingException
    {
        String returnString = null;
        
        if (attributes.get("iuEduLocalPostalAddress") != null && 
            attributes.get("iuEduLocalPostalAddress").get() != null) 
        {
            returnString = attributes.get("iuEduLocalPostalAddress").get().toString();
        }

        return returnString;
    }

    /**
     * Campus entry only; the local number is one of three telephone fields read for each campus
     * record.
     */
    private static String getIuEduLocalTelephoneNumber(Attributes attributes)
        throws NamingException
    {
        String returnString = null;
        
        if (attributes.get("iuEduLocalTelephoneNumber") != null && 
            attributes.get("iuEduLocalTelephoneNumber").get() != null) 
        {
            returnString = attributes.get("iuEduLocalTelephoneNumber").get().toString();
        }

        return returnString;
    }


    /**
     * Person entry only; the appointment type is returned as stored text and not checked here
     * against any set of codes.
     */
    private static String getIuEduEmployeePrimaryAppointmentType(Attributes attributes)
        throws NamingException
    {
        String returnString = null;
        
        if (attributes.get("iuEduEmployeePrimaryAppointmentType") != null && 
            attributes.get("iuEduEmployeePrimaryAppointmentType").get() != null) 
        {
            returnString = attributes.get("iuEduEmployeePrimaryAppointmentType").get().toString();
        }

        return returnString;
    }


    /**
     * Person entry only; null when the entry has no primary chart.
     */
    private static String getIuEduEmployeePrimaryChart(Attributes attributes)
        throws NamingException
    {
        String returnString = null;
        
        if (attributes.get("iuEduEmployeePrimaryChart") != null && 
            attributes.get("iuEduEmployeePrimaryChart").get() != null) 
        {
            returnString = attributes.get("iuEduEmployeePrimaryChart").get().toString();
        }

        return returnString;
    }


    /**
     * Person entry only; the value is read the same way as the chart above it.
     */
    private static String getIuEduEmployeePrimaryOrg(Attributes attributes)
        throws NamingException
    {
        String returnString = null;
        
        if (attributes.get("iuEduEmployeePrimaryOrg") != null && 
            attributes.get("iuEduEmployeePrimaryOrg").get() != null) 
        {
            returnString = attributes.get("iuEduEmployeePrimaryOrg").get().toString();
        }

        return returnString;
    }

    /**
     * Copied onto the person like any other attribute; an absent value gives null.
     */
    private static String getIuEduPIN(Attributes attributes)
        throws NamingException
    {
        String returnString = null;
        
        if (attributes.get("iuEduPIN") != null && 
            attributes.get("iuEduPIN").get() != null) 
        {
            returnString = attributes.get("iuEduPIN").get().toString();
        }

        return returnString;
    }
}
