/*
 * Holds the catalog data for one bundle: its identifier, commitment, composition list and
 * effective dates, plus display and sale flags, search metadata, image and media strings, pricing
 * lists, a termination fee and migration paths. readExternal and writeExternal move the serialized
 * fields through POF, each under a fixed integer index from the constants at the top, and the two
 * methods must stay in step index for index. equals and hashCode look only at eight core fields.
 * clone copies the commitment, the composition list and the dates into new objects and shares
 * everything else. fireEvent passes the composition list to a listener owned by the instance and
 * stores the boolean it returns as the enriched flag, which lives only in memory.
 */
package com.ixvoza.online.eserv.productcatalog;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.coherence.client.IeCareCloneable;
import com.ixvoza.online.eserv.framework.utility.common.CloningUtility;
import com.ixvoza.online.eserv.listener.BundleUpdateListener;
import com.ixvoza.online.eserv.listener.impl.BundleUpdateListenerImpl;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class Bundle implements PortableObjectFormate, IeCareCloneable {
    /**
     * These constants are the POF property indices shared by readExternal and writeExternal. Each
     * field must use the same index on both sides, because a value written under one index is read
     * back only from that index. Indices 24, 25, 28, 29 and 32 have no constant and carry no
     * property of this class.
     */
    private static final int THREE = 3;
    private static final int FOUR = 4;
    private static final int FIVE = 5;
    private static final int SIX = 6;
    private static final int SEVEN = 7;
    private static final int EIGHT = 8;
    private static final int NINE = 9;
    private static final int TEN = 10;
    private static final int ELEVEN = 11;
    private static final int TWELVE = 12;
    private static final int THIRTEEN = 13;
    private static final int FOURTEEN = 14;
    private static final int FIFTEEN = 15;
    private static final int SIXTEEN = 16;
    private static final int SEVENTEEN = 17;
    private static final int EIGHTEEN = 18;
    private static final int NINETEEN = 19;
    private static final int TWENTY = 20;
    private static final int TWENTYONE = 21;
    private static final int TWENTYTWO = 22;
    private static final int TWENTYTHREE = 23;
    private static final int TWENTYSIX = 26;
    private static final int TWENTYSEVEN = 27;

    private static final int THIRTY = 30;
    private static final int THIRTYONE = 31;
    private static final int THIRTYTHREE = 33;
    private static final int THIRTYFOUR = 34;
    private static final int THIRTYFIVE = 35;
    private static final int THIRTYSIX = 36;
    private static final int THIRTYSEVEN = 37;
    private static final int THIRTYEIGHT = 38;
    private static final int THIRTYNINE = 39;
    private static final int FORTY = 40;
    private static final int FORTYONE = 41;
    private static final int FORTYTWO = 42;
    private static final int FORTYTHREE = 43;
    private static final int FORTYFOUR = 44;
    private static final int FORTYFIVE = 45;
    private static final int FORTYSIX = 46;
    private static final int FORTYSEVEN = 47;
    private static final int FORTYEIGHT = 48;
    private static final int FORTYNINE = 49;
    private static final int FIFTY = 50;
    private static final int FIFTYONE = 51;
    private static final int FIFTYTWO = 52;
    private static final int FIFTYTHREE = 53;
    private static final int FIFTYFOUR = 54;
    private static final int FIFTYFIVE = 55;
    private static final int FIFTYSIX = 56;
    private static final int FIFTYSEVEN = 57;
    private static final int FIFTYEIGHT = 58;
    private static final int FIFTYNINE = 59;
    private static final int SIXTY = 60;
    private static final int SIXTYONE = 61;
    private static final int SIXTYTWO = 62;
    private static final int SIXTYTHREE = 63;
    private static final int SIXTYFOUR = 64;
    private static final int SIXTYFIVE = 65;
    private static final int SIXTYSIX = 66;
    private static final int SIXTYSEVEN = 67;

    /**
     * Only bundleCompositionList and the seven fields declared after it take part in equals and
     * hashCode. The remaining fields can differ between equal bundles.
     */
    private List<IRelationShip> bundleCompositionList;
    /**
     * Serialized at index 0 and returned by both getID and getCommercialBundleID. It is one of the
     * eight equality fields, so changing it on a stored bundle alters the bundle's hash code.
     */
    private String commercialBundleID;
    private String promotionName;
    private String bundleDescription;
    /**
     * Stored by reference by the constructor and by setCommitment. Only clone makes a separate
     * copy, through the Commitment's own clone method. equals compares it with Commitment.equals.
     */
    private Commitment commitment;
    /**
     * Both dates are held as private copies. The constructor, the setters and clone store clones,
     * and the getters hand out clones, so a caller's Date and these fields are distinct objects.
     */
    private Date effectiveStartDate;
    private Date effectiveEndDate;
    /**
     * Serialized as a plain string at index 7 and compared with String.equals, so differences in
     * case or in surrounding spaces make two bundles unequal.
     */
    private String paymentType;
    /**
     * Serialized at index 8 but left out of equals and hashCode, so two bundles that differ only
     * in product lines compare equal. clone shares the same list between original and copy.
     */
    private List<String> productLines;
    /**
     * serviceProducts, allowances and categories are serialized at indices 9, 10 and 14. All three
     * are outside equals and are shared between a bundle and its clone.
     */
    private List<ServiceProduct> serviceProducts = null;
    private List<Allowance> allowances = null;
    /**
     * Written with writeBigDecimal at index 11. Because it is outside equals, two bundles with
     * different charges can still be equal and hash alike.
     */
    private BigDecimal recurringCharge = null;
    private String displayName = null;
    /**
     * A primitive, so it is false on a new bundle and is written to POF at index 13 whether or not
     * a setter was called.
     */
    private boolean salesExpired = false;
    private List<String> categories = null;
    private List<DevicePrice> deviceSpecificPricing = null;
    /**
     * The seven channel flags are declared in a different order from their POF indices:
     * displayableAcq is 16, displayableECare 17, displayableRet 18, displayableSavedBasket 19,
     * sellableAcq 20, sellableECare 21 and sellableRet 22. readExternal and writeExternal follow
     * the index order, so match each flag to its read and write calls by name, not by its position
     * in this list.
     */
    private boolean displayableECare = false;
    private boolean sellableECare = false;
    private boolean displayableAcq = false;
    private boolean sellableRet = false;
    private boolean displayableRet = false;
    private boolean sellableAcq = false;
    private boolean displayableSavedBasket = false;
    /**
     * Written and read as a POF int, so a bundle that never had setOrder called carries 0.
     */
    private int order;
    /**
     * affiliateExport and compareWith use indices 26 and 27, and recommendedAccessories and
     * recommendedExtras, declared next, use 30 and 31.
     */
    private String affiliateExport = null;
    private String compareWith = null;
    private String recommendedAccessories = null;
    private String recommendedExtras = null;
    /**
     * Serialized as a whole at index 39 through writeObject and readObject. This class never looks
     * inside the map except when toString prints it.
     */
    private Map<String, String> miscItemAttributes = null;
    private List<String> promoteAsPromotionName = null;
    private List<DevicePrice> priceOverride = null;
    private String postSaleJourney = null;
    /**
     * Declared among the display strings but serialized at index 65, between upgradePaths and
     * preToPostPaths.
     */
    private String displayGroup = null;
    private String seoCanonical = null;
    private String seoDescription = null;
    private String seoKeywords = null;
    private String seoIndex = null;
    private String eligibilitySubflow = null;
    private String contentDesc = null;
    private String fullDetails = null;
    private String descMobile = null;
    private String fullDetailsMobile = null;
    /**
     * The fourteen image strings from here to imageURLsIcon are serialized in declaration order at
     * indices 44 through 57. The three media strings that follow take 58 through 60.
     */
    private String imageURLsThumbsFront = null;
    private String imageURLsThumbsLeft = null;
    private String imageURLsThumbsRight = null;
    private String imageURLsThumbsSide = null;
    private String imageURLsThumbsBack = null;
    private String imageURLsFullFront = null;
    private String imageURLsFullLeft = null;
    private String imageURLsFullRight = null;
    private String imageURLsFullSide = null;
    private String imageURLsFullBack = null;
    private String imageURLsGrid = null;
    private String imageURLsSmall = null;
    private String imageURLsSticker = null;
    private String imageURLsIcon = null;
    private String mediaURLsVideo = null;
    private String mediaURLs3dspin = null;
    private String mediaURLsSupport = null;
    /**
     * specificationGroups and terminationFee are written at indices 61 and 62. clone leaves both
     * shared with the original.
     */
    private List<Group> specificationGroups = null;
    private TerminationFee terminationFee = null;
    /**
     * The three path lists use indices 63, 64 and 66. Index 65, which sits between them, belongs
     * to displayGroup.
     */
    private List<Path> migrationPaths = null;
    private List<Path> upgradePaths = null;
    private List<Path> preToPostPaths = null;
    /**
     * Set only through setEnriched, which fireEvent calls. Not written to POF, so a deserialized
     * bundle starts with false.
     */
    private boolean enriched = false;
    /**
     * Serialized at index 67, the last property in both readExternal and writeExternal.
     */
    private List<ServiceProductPrice> serviceSpecificPricing = null;
    /**
     * Each bundle gets its own listener instance when it is constructed or deserialized. A clone
     * shares the original's instance.
     */
    private BundleUpdateListener bundleUpdateListener = new BundleUpdateListenerImpl();

    /**
     * Leaves every field at its declared default: null references, false flags, order 0 and
     * enriched false, with a new listener from the field initializer. readExternal then overwrites
     * every serialized field.
     */
    public Bundle() {
    }

    /**
     * Dates are copied and may be null. The lists are kept by reference, so later changes by the
     * caller show up in this bundle and, for the composition list, in its hash code.
     */
    public Bundle(final String bundleID, final String promotionName, final String bundleDescription,
                  final Commitment commitment, final List<IRelationShip> bundleCompositionList, final Date effectiveStartDate,
                  final Date effectiveEndDate, final String paymentType, final List<String> productLines) {
        // The bundleID parameter fills commercialBundleID. Fields that are not parameters here
        // keep their declared defaults, for example false for every channel flag and 0 for order.
        this.commercialBundleID = bundleID;
        this.promotionName = promotionName;
        this.bundleDescription = bundleDescription;
        this.commitment = commitment;

        this.bundleCompositionList = bundleCompositionList;

        // A null start or end date leaves the field null rather than failing. hashCode then adds 0
        // for it, and equals matches it only against another null date.
        if (null != effectiveStartDate) {
            this.effectiveStartDate = (Date) effectiveStartDate.clone();
        }

        if (null != effectiveEndDate) {
            this.effectiveEndDate = (Date) effectiveEndDate.clone();
        }

        this.paymentType = paymentType;
        this.productLines = productLines;
    }

    /**
     * promotionName is one of the equality fields. Calling this setter on a bundle held in a
     * HashSet, or used as a HashMap key, leaves the bundle filed under its old hash, and lookups
     * for it can then miss.
     */
    public final void setPromotionName(final String promotionName) {
        this.promotionName = promotionName;
    }

    public final String getPromotionName() {
        return this.promotionName;
    }

    /**
     * Returns promotionName, the same value as getPromotionName.
     */
    public final String getName() {
        return this.promotionName;
    }

    /**
     * bundleDescription is also part of equals and hashCode, so the same caution about bundles
     * held in hashed collections applies.
     */
    public final void setBundleDescription(final String bundleDescription) {
        this.bundleDescription = bundleDescription;
    }

    public final String getBundleDescription() {
        return this.bundleDescription;
    }

    /**
     * Returns bundleDescription, the same value as getBundleDescription.
     */
    public final String getDesc() {
        return this.bundleDescription;
    }

    /**
     * The Commitment is kept by reference. Changes the caller later makes to it also change this
     * bundle's equals and hashCode results.
     */
    public final void setCommitment(final Commitment commitment) {
        this.commitment = commitment;
    }

    public final Commitment getCommitment() {
        return this.commitment;
    }

    /**
     * A null argument is ignored, so this setter cannot clear a start date once one is set. The
     * stored value is a copy, so later changes to the caller's Date do not reach the bundle.
     */
    public final void setEffectiveStartDate(final Date effectiveStartDate) {
        if (null != effectiveStartDate) {
            this.effectiveStartDate = (Date) effectiveStartDate.clone();
        }
    }

    /**
     * Returns a copy, so a caller cannot change the stored date through the result; null is
     * returned as is.
     */
    public final Date getEffectiveStartDate() {
        if (null == this.effectiveStartDate) {
            return null;
        }

        // Each call allocates a new Date, so two calls return equal but distinct objects; compare
        // the results with equals rather than ==.
        return (Date) this.effectiveStartDate.clone();
    }

    /**
     * Gives the same result as getEffectiveStartDate, including a fresh copy on each call.
     */
    public final Date getStart() {
        if (null == this.effectiveStartDate) {
            return null;
        }

        return (Date) this.effectiveStartDate.clone();
    }

    /**
     * As with the start date, null leaves the current end date in place and a non-null value is
     * stored as a copy.
     */
    public final void setEffectiveEndDate(final Date effectiveEndDate) {
        if (null != effectiveEndDate) {
            this.effectiveEndDate = (Date) effectiveEndDate.clone();
        }
    }

    /**
     * Returns a copy for the same reason as getEffectiveStartDate; a missing date gives null.
     */
    public final Date getEffectiveEndDate() {
        if (null == this.effectiveEndDate) {
            return null;
        }

        return (Date) this.effectiveEndDate.clone();
    }

    /**
     * Gives the same result as getEffectiveEndDate, including a fresh copy on each call.
     */
    public final Date getEnd() {
        if (null == this.effectiveEndDate) {
            return null;
        }

        return (Date) this.effectiveEndDate.clone();
    }

    /**
     * Rebuilds the state from a POF stream. The calls run in ascending index order, which the POF
     * reader expects. contentDesc, fullDetails and enriched are not part of the stream, so after
     * deserialization they keep their defaults of null, null and false.
     */
    public final void readExternal(final PofReader reader) throws IOException {
        try {
            // Indices 0 to 2 are written as literals rather than constants. They must stay
            // identical to the literals in writeExternal.
            this.commercialBundleID = reader.readString(0);
            this.promotionName = reader.readString(1);
            this.bundleDescription = reader.readString(2);
            // readObject returns Object, so each cast here fixes the field's type. A stream
            // holding a different type at this index fails with ClassCastException, which the
            // IOException handler below does not catch.
            this.commitment = (Commitment) reader.readObject(THREE);
            // The List and Map casts in this method are unchecked. Element types are not verified
            // here, so a wrong element type surfaces only when the list is later used.
            this.bundleCompositionList = (List<IRelationShip>) reader.readObject(FOUR);
            this.effectiveStartDate = reader.readDate(FIVE);
            this.effectiveEndDate = reader.readDate(SIX);
            this.paymentType = reader.readString(SEVEN);
            this.productLines = (List<String>) reader.readObject(EIGHT);

            this.serviceProducts = (List<ServiceProduct>) reader.readObject(NINE);
            this.allowances = (List<Allowance>) reader.readObject(TEN);
            this.recurringCharge = reader.readBigDecimal(ELEVEN);
            this.displayName = reader.readString(TWELVE);
            this.salesExpired = reader.readBoolean(THIRTEEN);
            this.categories = (List<String>) reader.readObject(FOURTEEN);
            this.deviceSpecificPricing = (List<DevicePrice>) reader.readObject(FIFTEEN);
            // Follows index order 16 to 22, not declaration order, so displayableAcq is read
            // before displayableECare.
            this.displayableAcq = reader.readBoolean(SIXTEEN);
            this.displayableECare = reader.readBoolean(SEVENTEEN);
            this.displayableRet = reader.readBoolean(EIGHTEEN);
            this.displayableSavedBasket = reader.readBoolean(NINETEEN);
            this.sellableAcq = reader.readBoolean(TWENTY);
            this.sellableECare = reader.readBoolean(TWENTYONE);
            this.sellableRet = reader.readBoolean(TWENTYTWO);
            this.order = reader.readInt(TWENTYTHREE);
            // Reads resume at 26 after order at 23, the same gap writeExternal leaves. Later they
            // jump from 27 to 30 and from 31 to 33 in the same way.
            this.affiliateExport = reader.readString(TWENTYSIX);
            this.compareWith = reader.readString(TWENTYSEVEN);
            this.recommendedAccessories = reader.readString(THIRTY);
            this.recommendedExtras = reader.readString(THIRTYONE);
            this.postSaleJourney = reader.readString(THIRTYTHREE);
            this.seoCanonical = reader.readString(THIRTYFOUR);
            this.seoDescription = reader.readString(THIRTYFIVE);
            this.seoKeywords = reader.readString(THIRTYSIX);
            this.seoIndex = reader.readString(THIRTYSEVEN);
            this.eligibilitySubflow = reader.readString(THIRTYEIGHT);
            // miscItemAttributes, promoteAsPromotionName and priceOverride, at indices 39 to 41,
            // are read as objects and cast without any check of their contents.
            this.miscItemAttributes = (Map<String, String>) reader.readObject(THIRTYNINE);
            this.promoteAsPromotionName = (List<String>) reader.readObject(FORTY);
            this.priceOverride = (List<DevicePrice>) reader.readObject(FORTYONE);

            // From descMobile at 42 to mediaURLsSupport at 60, every read is a plain string, in
            // the same order as the field declarations.
            this.descMobile = reader.readString(FORTYTWO);
            this.fullDetailsMobile = reader.readString(FORTYTHREE);
            this.imageURLsThumbsFront = reader.readString(FORTYFOUR);
            this.imageURLsThumbsLeft = reader.readString(FORTYFIVE);
            this.imageURLsThumbsRight = reader.readString(FORTYSIX);
            this.imageURLsThumbsSide = reader.readString(FORTYSEVEN);
            this.imageURLsThumbsBack = reader.readString(FORTYEIGHT);
            this.imageURLsFullFront = reader.readString(FORTYNINE);
            this.imageURLsFullLeft = reader.readString(FIFTY);
            this.imageURLsFullRight = reader.readString(FIFTYONE);
            this.imageURLsFullSide = reader.readString(FIFTYTWO);
            this.imageURLsFullBack = reader.readString(FIFTYTHREE);
            this.imageURLsGrid = reader.readString(FIFTYFOUR);
            this.imageURLsSmall = reader.readString(FIFTYFIVE);
            this.imageURLsSticker = reader.readString(FIFTYSIX);
            this.imageURLsIcon = reader.readString(FIFTYSEVEN);
            this.mediaURLsVideo = reader.readString(FIFTYEIGHT);
            this.mediaURLs3dspin = reader.readString(FIFTYNINE);
            this.mediaURLsSupport = reader.readString(SIXTY);
            this.specificationGroups = (List<Group>) reader.readObject(SIXTYONE);
            this.terminationFee = (TerminationFee) reader.readObject(SIXTYTWO);
            this.migrationPaths = (List<Path>) reader.readObject(SIXTYTHREE);
            this.upgradePaths = (List<Path>) reader.readObject(SIXTYFOUR);
            // displayGroup sits at index 65, between upgradePaths and preToPostPaths. The order of
            // these calls follows the index, not the order in which the fields are declared.
            this.displayGroup = reader.readString(SIXTYFIVE);
            this.preToPostPaths = (List<Path>) reader.readObject(SIXTYSIX);
            this.serviceSpecificPricing = (List<ServiceProductPrice>) reader.readObject(SIXTYSEVEN);

        } catch (final IOException ioe) {
            // The handler prints a marker line to standard output, then the stack trace, and
            // rethrows the same exception so the caller still sees the failure. Fields read before
            // the failing index keep their new values, so the bundle is left partly updated.
            System.out.println("ReadBundle StackTrace");
            ioe.printStackTrace();
            throw ioe;
        }
    }

    /**
     * Writes the state as POF in the same ascending index order that readExternal uses. A new
     * field needs a matching write call here and read call there, both under one new index placed
     * in order.
     */
    public final void writeExternal(final PofWriter writer) throws IOException {
        try {
            // These three literal indices must equal the ones readExternal uses for the
            // identifier, the promotion name and the description.
            writer.writeString(0, this.commercialBundleID);
            writer.writeString(1, this.promotionName);
            writer.writeString(2, this.bundleDescription);
            writer.writeObject(THREE, this.commitment);
            writer.writeObject(FOUR, this.bundleCompositionList);
            writer.writeDate(FIVE, this.effectiveStartDate);
            writer.writeDate(SIX, this.effectiveEndDate);
            writer.writeString(SEVEN, this.paymentType);
            writer.writeObject(EIGHT, this.productLines);

            writer.writeObject(NINE, this.serviceProducts);
            writer.writeObject(TEN, this.allowances);
            writer.writeBigDecimal(ELEVEN, this.recurringCharge);
            writer.writeString(TWELVE, this.displayName);
            writer.writeBoolean(THIRTEEN, this.salesExpired);
            writer.writeObject(FOURTEEN, this.categories);
            writer.writeObject(FIFTEEN, this.deviceSpecificPricing);
            writer.writeBoolean(SIXTEEN, this.displayableAcq);
            writer.writeObject(SEVENTEEN, this.displayableECare);
            writer.writeBoolean(EIGHTEEN, this.displayableRet);
            writer.writeBoolean(NINETEEN, this.displayableSavedBasket);
            writer.writeBoolean(TWENTY, this.sellableAcq);
            writer.writeBoolean(TWENTYONE, this.sellableECare);
            writer.writeBoolean(TWENTYTWO, this.sellableRet);
            writer.writeInt(TWENTYTHREE, this.order);
            writer.writeString(TWENTYSIX, this.affiliateExport);
            writer.writeString(TWENTYSEVEN, this.compareWith);
            writer.writeString(THIRTY, this.recommendedAccessories);
            writer.writeString(THIRTYONE, this.recommendedExtras);
            writer.writeString(THIRTYTHREE, this.postSaleJourney);
            writer.writeString(THIRTYFOUR, this.seoCanonical);
            writer.writeString(THIRTYFIVE, this.seoDescription);
            writer.writeString(THIRTYSIX, this.seoKeywords);
            writer.writeString(THIRTYSEVEN, this.seoIndex);
            writer.writeString(THIRTYEIGHT, this.eligibilitySubflow);

            // The map is handed to writeObject in one call at index 39. The next two lists follow
            // at 40 and 41, the same positions readExternal reads them from.
            writer.writeObject(THIRTYNINE, this.miscItemAttributes);
            writer.writeObject(FORTY, this.promoteAsPromotionName);
            writer.writeObject(FORTYONE, this.priceOverride);

            writer.writeString(FORTYTWO, this.descMobile);
            writer.writeString(FORTYTHREE, this.fullDetailsMobile);
            writer.writeString(FORTYFOUR, this.imageURLsThumbsFront);
            writer.writeString(FORTYFIVE, this.imageURLsThumbsLeft);
            writer.writeString(FORTYSIX, this.imageURLsThumbsRight);
            writer.writeString(FORTYSEVEN, this.imageURLsThumbsSide);
            writer.writeString(FORTYEIGHT, this.imageURLsThumbsBack);
            writer.writeString(FORTYNINE, this.imageURLsFullFront);
            writer.writeString(FIFTY, this.imageURLsFullLeft);
            writer.writeString(FIFTYONE, this.imageURLsFullRight);
            writer.writeString(FIFTYTWO, this.imageURLsFullSide);
            writer.writeString(FIFTYTHREE, this.imageURLsFullBack);
            writer.writeString(FIFTYFOUR, this.imageURLsGrid);
            writer.writeString(FIFTYFIVE, this.imageURLsSmall);
            writer.writeString(FIFTYSIX, this.imageURLsSticker);
            writer.writeString(FIFTYSEVEN, this.imageURLsIcon);
            writer.writeString(FIFTYEIGHT, this.mediaURLsVideo);
            writer.writeString(FIFTYNINE, this.mediaURLs3dspin);
            writer.writeString(SIXTY, this.mediaURLsSupport);
            writer.writeObject(SIXTYONE, this.specificationGroups);
            writer.writeObject(SIXTYTWO, this.terminationFee);
            writer.writeObject(SIXTYTHREE, this.migrationPaths);

            writer.writeObject(SIXTYFOUR, this.upgradePaths);
            writer.writeString(SIXTYFIVE, this.displayGroup);
            writer.writeObject(SIXTYSIX, this.preToPostPaths);
            writer.writeObject(SIXTYSEVEN, this.serviceSpecificPricing);
        } catch (final IOException ioe) {
            // As in readExternal, the handler logs and rethrows the IOException, so the caller
            // sees the failure. Whatever the writer had already received for earlier indices is
            // not undone here.
            System.out.println("Write Bundle PrintStackTrace");
            ioe.printStackTrace();
            throw ioe;
        }
    }

    public final void setPaymentType(final String paymentType) {
        this.paymentType = paymentType;
    }

    public final String getPaymentType() {
        return this.paymentType;
    }

    /**
     * Replacing the list changes equals, hashCode and what fireEvent will pass to the listener.
     * enriched keeps its old value until fireEvent runs again.
     */
    public final void setBundleCompositionList(final List<IRelationShip> bundleCompositionList) {
        this.bundleCompositionList = bundleCompositionList;
    }

    /**
     * The list is returned by reference. Changing its contents changes both equals and hashCode,
     * so a bundle must not be mutated this way while it is a key in a hashed collection.
     */
    public final List<IRelationShip> getBundleCompositionList() {
        return this.bundleCompositionList;
    }

    /**
     * Replaces enriched with whatever the listener returns for the current composition list.
     * enriched is not serialized, so the flag has to be computed again after a POF round trip.
     */
    public final void fireEvent() {
        // The listener receives the list reference itself, which may be null. Its boolean result
        // replaces any earlier value of enriched, including one set directly through setEnriched.
        setEnriched(bundleUpdateListener.execute(bundleCompositionList));
    }

    /**
     * Uses the same eight fields as equals, so equal bundles always hash alike. A null field adds
     * 0, so a bundle with all eight fields null hashes to 37 to the eighth power, which wraps in
     * int arithmetic to -803794207. Lists other than the composition list, the flags and the
     * remaining catalog attributes do not affect the hash.
     */
    @Override public final int hashCode() {
        // 37 is the multiplier applied to the running result before each field's contribution is
        // added.
        final int PRIME = 37;
        // Seeded with a constant so that equal bundles produce equal hash codes.
        int result = 1;

        // Each field shifts the running result by one multiplication before it is added, so the
        // hash depends on which field holds which value. Swapping two equal-typed values between
        // fields changes the result.
        if (this.bundleCompositionList == null) {
            // For example, a null list gives 37 * 1 + 0 = 37 here. An empty list gives 37 * 1 + 1
            // = 38, because the List contract fixes an empty list's hash code at 1. With
            // commercialBundleID "A", whose hash code is 65, the next step yields 37 * 38 + 65 =
            // 1471.
            result = PRIME * result + 0;
        } else {
            // List.hashCode combines the elements' hash codes in order, so reordering the same
            // relationships usually changes this value. equals also treats the reordered list as
            // different.
            result = PRIME * result + this.bundleCompositionList.hashCode();
        }

        if (this.commercialBundleID == null) {
            result = PRIME * result + 0;
        } else {
            result = PRIME * result + this.commercialBundleID.hashCode();
        }

        if (this.promotionName == null) {
            result = PRIME * result + 0;
        } else {
            result = PRIME * result + this.promotionName.hashCode();
        }

        if (this.bundleDescription == null) {
            result = PRIME * result + 0;
        } else {
            result = PRIME * result + this.bundleDescription.hashCode();
        }

        if (this.commitment == null) {
            result = PRIME * result + 0;
        } else {
            result = PRIME * result + this.commitment.hashCode();
        }

        if (this.effectiveStartDate == null) {
            result = PRIME * result + 0;
        } else {
            // Date.hashCode is derived from the millisecond time, so the copies stored by the
            // setters contribute the same amount as the caller's original date.
            result = PRIME * result + this.effectiveStartDate.hashCode();
        }

        if (this.effectiveEndDate == null) {
            result = PRIME * result + 0;
        } else {
            result = PRIME * result + this.effectiveEndDate.hashCode();
        }

        if (this.paymentType == null) {
            result = PRIME * result + 0;
        } else {
            // Overflow in these steps wraps under int arithmetic and does not throw. A hash code
            // only needs equal bundles to give equal values, which the fixed field order
            // guarantees.
            result = PRIME * result + this.paymentType.hashCode();
        }

        return result;
    }

    /**
     * Two bundles are equal when bundleCompositionList, commercialBundleID, promotionName,
     * bundleDescription, commitment, both effective dates and paymentType all match, with null
     * matching only null. Because this method is final, a subclass cannot override it and break
     * symmetry with a plain Bundle.
     */
    @Override public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }

        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check.
        if (!(object instanceof Bundle)) {
            return false;
        }

        final Bundle other = (Bundle) object;

        // Fields are compared in the same order hashCode combines them, and the first mismatch
        // returns false at once.
        if (this.bundleCompositionList == null) {
            if (other.bundleCompositionList != null) {
                return false;
            }
        } else if (!this.bundleCompositionList.equals(other.bundleCompositionList)) {
            return false;
        }

        if (this.commercialBundleID == null) {
            if (other.commercialBundleID != null) {
                return false;
            }
        } else if (!this.commercialBundleID.equals(other.commercialBundleID)) {
            return false;
        }

        if (this.promotionName == null) {
            if (other.promotionName != null) {
                return false;
            }
        } else if (!this.promotionName.equals(other.promotionName)) {
            return false;
        }

        if (this.bundleDescription == null) {
            if (other.bundleDescription != null) {
                return false;
            }
        } else if (!this.bundleDescription.equals(other.bundleDescription)) {
            return false;
        }

        if (this.commitment == null) {
            if (other.commitment != null) {
                return false;
            }
        } else if (!this.commitment.equals(other.commitment)) {
            return false;
        }

        // Date.equals compares millisecond times, so a copy made by a setter still equals the date
        // it was copied from.
        if (this.effectiveStartDate == null) {
            if (other.effectiveStartDate != null) {
                return false;
            }
        } else if (!this.effectiveStartDate.equals(other.effectiveStartDate)) {
            return false;
        }

        if (this.effectiveEndDate == null) {
            if (other.effectiveEndDate != null) {
                return false;
            }
        } else if (!this.effectiveEndDate.equals(other.effectiveEndDate)) {
            return false;
        }

        if (this.paymentType == null) {
            if (other.paymentType != null) {
                return false;
            }
        } else if (!this.paymentType.equals(other.paymentType)) {
            return false;
        }

        // Reaching this line means all eight fields matched, either as equal values or as nulls on
        // both sides.
        return true;
    }

    public final void setCommercialBundleID(final String commercialBundleID) {
        this.commercialBundleID = commercialBundleID;
    }

    /**
     * Returns commercialBundleID, the same value as getCommercialBundleID.
     */
    public final String getID() {
        return this.commercialBundleID;
    }

    public final String getCommercialBundleID() {
        return this.commercialBundleID;
    }

    /**
     * super.clone copies every field by reference, so only commitment and bundleCompositionList
     * receive new objects here. The date setters also store fresh copies of the dates. All other
     * lists, the map, terminationFee and bundleUpdateListener stay shared between the original and
     * the clone, so a change made through one is seen by the other.
     */
    @Override public final Object clone() throws CloneNotSupportedException {
        // super.clone gives a field-by-field copy, which includes enriched, order, the flags and
        // the listener reference.
        final Bundle bundle = (Bundle) super.clone();
        // Strings are immutable, so these three setter calls store the same references super.clone
        // already copied and leave the clone as it was.
        bundle.setCommercialBundleID(this.commercialBundleID);
        bundle.setPromotionName(this.promotionName);
        bundle.setBundleDescription(this.bundleDescription);

        // When commitment is null, the copy from super.clone already holds null, so nothing needs
        // doing.
        if (this.commitment != null) {
            // The result of the Commitment's clone is cast back to Commitment. A
            // CloneNotSupportedException thrown by it propagates out of this method.
            bundle.setCommitment((Commitment) this.commitment.clone());
        }

        // The composition list is always replaced here, even when it is null. The result of
        // CloningUtility.getClonedList becomes the clone's list.
        bundle.setBundleCompositionList(CloningUtility.getClonedList(this.bundleCompositionList));

        // The setter copies the Date, so the clone does not share it with the original. A null
        // date stays null from super.clone.
        bundle.setEffectiveStartDate(this.effectiveStartDate);
        bundle.setEffectiveEndDate(this.effectiveEndDate);
        // paymentType is a String, so this call again stores the reference that super.clone
        // already copied.
        bundle.setPaymentType(this.paymentType);

        // The clone equals the original as long as the copied commitment and composition list
        // compare equal to the ones they were copied from.
        return bundle;
    }

    public final void setProductLines(final List<String> productLines) {
        this.productLines = productLines;
    }

    public final List<String> getProductLines() {
        return this.productLines;
    }

    /**
     * BigDecimal is immutable, so sharing this reference with the caller and with clones does not
     * let the charge change behind the bundle's back.
     */
    public final void setRecurringCharge(BigDecimal recurringCharge) {
        this.recurringCharge = recurringCharge;
    }

    public final BigDecimal getRecurringCharge() {
        return this.recurringCharge;
    }

    /**
     * displayName is a field of its own, apart from promotionName and getName. It is serialized at
     * index 12 and printed by toString.
     */
    public final void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    /**
     * Stores the list by reference without copying. This applies to every list and map setter in
     * this class.
     */
    public final void setServiceProducts(final List<ServiceProduct> serviceProducts) {
        this.serviceProducts = serviceProducts;
    }

    public final List<ServiceProduct> getServiceProducts() {
        return this.serviceProducts;
    }

    public final void setAllowances(final List<Allowance> allowances) {
        this.allowances = allowances;
    }

    public final List<Allowance> getAllowances() {
        return this.allowances;
    }

    /**
     * A stored flag only: nothing in this class reads it apart from the getter, the two POF
     * methods and toString.
     */
    public final void setSalesExpired(final boolean salesExpired) {
        this.salesExpired = salesExpired;
    }

    public final boolean isSalesExpired() {
        return this.salesExpired;
    }

    /**
     * deviceSpecificPricing, at index 15, and priceOverride, at index 41, both hold DevicePrice
     * lists. This class keeps them apart and never merges them.
     */
    public final void setDeviceSpecificPricing(final List<DevicePrice> deviceSpecificPricing) {
        this.deviceSpecificPricing = deviceSpecificPricing;
    }

    public final List<DevicePrice> getDeviceSpecificPricing() {
        return this.deviceSpecificPricing;
    }

    public final void setCategories(final List<String> categories) {
        this.categories = categories;
    }

    public final List<String> getCategories() {
        return this.categories;
    }

    /**
     * No setter here links a sellable flag to the matching displayable flag, so any combination of
     * the seven flags can be stored.
     */
    public final void setDisplayableECare(final boolean isDisplayableECare) {
        this.displayableECare = isDisplayableECare;
    }

    public final boolean isDisplayableECare() {
        return this.displayableECare;
    }

    public final void setSellableECare(final boolean isSellableECare) {
        this.sellableECare = isSellableECare;
    }

    public final boolean isSellableECare() {
        return this.sellableECare;
    }

    public final void setDisplayableAcq(final boolean isDisplayableAcq) {
        this.displayableAcq = isDisplayableAcq;
    }

    public final boolean isDisplayableAcq() {
        return this.displayableAcq;
    }

    public final void setSellableRet(final boolean isSellableRet) {
        this.sellableRet = isSellableRet;
    }

    public final boolean isSellableRet() {
        return this.sellableRet;
    }

    public final void setDisplayableRet(final boolean isDisplayableRet) {
        this.displayableRet = isDisplayableRet;
    }

    public final boolean isDisplayableRet() {
        return this.displayableRet;
    }

    public final void setSellableAcq(final boolean isSellableAcq) {
        this.sellableAcq = isSellableAcq;
    }

    public final boolean isSellableAcq() {
        return this.sellableAcq;
    }

    public final void setDisplayableSavedBasket(final boolean isDisplayableSavedBasket) {
        this.displayableSavedBasket = isDisplayableSavedBasket;
    }

    public final boolean isDisplayableSavedBasket() {
        return this.displayableSavedBasket;
    }

    /**
     * Any int is accepted, including negative values; there is no range check.
     */
    public final void setOrder(final int order) {
        this.order = order;
    }

    public final int getOrder() {
        return this.order;
    }

    /**
     * This setter and the string setters after it store the value as given, with no trimming or
     * validation; a null clears the field.
     */
    public final void setAffiliateExport(final String affiliateExport) {
        this.affiliateExport = affiliateExport;
    }

    public final String getAffiliateExport() {
        return affiliateExport;
    }

    public final void setCompareWith(final String compareWith) {
        this.compareWith = compareWith;
    }

    public final String getCompareWith() {
        return this.compareWith;
    }

    public final void setRecommendedAccessories(final String recommendedAccessories) {
        this.recommendedAccessories = recommendedAccessories;
    }

    /**
     * Reads recommendedAccessories. The getter's name differs from the setter's.
     */
    public final String getProductGroupsRecommendedAccessories() {
        return this.recommendedAccessories;
    }

    public final void setRecommendedExtras(final String recommendedExtras) {
        this.recommendedExtras = recommendedExtras;
    }

    /**
     * Reads recommendedExtras. The getter's name differs from the setter's.
     */
    public final String getProductGroupsRecommendedExtras() {
        return this.recommendedExtras;
    }

    /**
     * Serialized at index 33, right after the gap at 32.
     */
    public final void setPostSaleJourney(final String postSaleJourney) {
        this.postSaleJourney = postSaleJourney;
    }

    public final String getPostSaleJourney() {
        return this.postSaleJourney;
    }

    /**
     * The four SEO strings take indices 34 to 37, in the order canonical, description, keywords
     * and index.
     */
    public final void setSeoCanonical(final String seoCanonical) {
        this.seoCanonical = seoCanonical;
    }

    public final String getSeoCanonical() {
        return this.seoCanonical;
    }

    public final void setSeoDescription(final String seoDescription) {
        this.seoDescription = seoDescription;
    }

    public final String getSeoDescription() {
        return this.seoDescription;
    }

    public final void setSeoKeywords(final String seoKeywords) {
        this.seoKeywords = seoKeywords;
    }

    public final String getSeoKeywords() {
        return this.seoKeywords;
    }

    public final void setSeoIndex(final String seoIndex) {
        this.seoIndex = seoIndex;
    }

    public final String getSeoIndex() {
        return this.seoIndex;
    }

    /**
     * Written at index 38, the last string before the map at 39.
     */
    public final void setEligibilitySubflow(final String eligibilitySubflow) {
        this.eligibilitySubflow = eligibilitySubflow;
    }

    public final String getEligibilitySubflow() {
        return this.eligibilitySubflow;
    }

    /**
     * descMobile and fullDetailsMobile are serialized at 42 and 43. contentDesc and fullDetails,
     * by contrast, stay in memory only.
     */
    public final void setDescMobile(final String descMobile) {
        this.descMobile = descMobile;
    }

    public final String getDescMobile() {
        return this.descMobile;
    }

    public final void setFullDetailsMobile(final String fullDetailsMobile) {
        this.fullDetailsMobile = fullDetailsMobile;
    }

    public final String getFullDetailsMobile() {
        return this.fullDetailsMobile;
    }

    /**
     * Each image and media setter stores the string as given, with no format check, and a null
     * clears the value.
     */
    public final void setImageURLsThumbsFront(final String thunmbsFront) {
        this.imageURLsThumbsFront = thunmbsFront;
    }

    public final String getImageURLsThumbsFront() {
        return this.imageURLsThumbsFront;
    }

    public final void setImageURLsThumbsLeft(final String thunmbsLeft) {
        this.imageURLsThumbsLeft = thunmbsLeft;
    }

    public final String getImageURLsThumbsLeft() {
        return this.imageURLsThumbsLeft;
    }

    public final void setImageURLsThumbsRight(final String thunmbsRight) {
        this.imageURLsThumbsRight = thunmbsRight;
    }

    public final String getImageURLsThumbsRight() {
        return this.imageURLsThumbsRight;
    }

    public final void setImageURLsThumbsSide(final String thunmbsSide) {
        this.imageURLsThumbsSide = thunmbsSide;
    }

    public final String getImageURLsThumbsSide() {
        return this.imageURLsThumbsSide;
    }

    public final void setImageURLsThumbsBack(final String thunmbsBack) {
        this.imageURLsThumbsBack = thunmbsBack;
    }

    public final String getImageURLsThumbsBack() {
        return this.imageURLsThumbsBack;
    }

    public final void setImageURLsFullFront(final String fullFront) {
        this.imageURLsFullFront = fullFront;
    }

    public final String getImageURLsFullFront() {
        return this.imageURLsFullFront;
    }

    public final void setImageURLsFullLeft(final String fullLeft) {
        this.imageURLsFullLeft = fullLeft;
    }

    public final String getImageURLsFullLeft() {
        return this.imageURLsFullLeft;
    }

    public final void setImageURLsFullRight(final String fullRight) {
        this.imageURLsFullRight = fullRight;
    }

    public final String getImageURLsFullRight() {
        return this.imageURLsFullRight;
    }

    public final void setImageURLsFullSide(final String fullSide) {
        this.imageURLsFullSide = fullSide;
    }

    public final String getImageURLsFullSide() {
        return this.imageURLsFullSide;
    }

    public final void setImageURLsFullBack(final String fullBack) {
        this.imageURLsFullBack = fullBack;
    }

    public final String getImageURLsFullBack() {
        return this.imageURLsFullBack;
    }

    public final void setImageURLsGrid(final String grid) {
        this.imageURLsGrid = grid;
    }

    public final String getImageURLsGrid() {
        return this.imageURLsGrid;
    }

    public final void setImageURLsSmall(final String small) {
        this.imageURLsSmall = small;
    }

    public final String getImageURLsSmall() {
        return this.imageURLsSmall;
    }

    public final void setImageURLsSticker(final String sticker) {
        this.imageURLsSticker = sticker;
    }

    public final String getImageURLsSticker() {
        return this.imageURLsSticker;
    }

    public final void setImageURLsIcon(final String icon) {
        this.imageURLsIcon = icon;
    }

    public final String getImageURLsIcon() {
        return this.imageURLsIcon;
    }

    public final void setMediaURLsVideo(final String mediaURLVideo) {
        this.mediaURLsVideo = mediaURLVideo;
    }

    public final String getMediaURLsVideo() {
        return this.mediaURLsVideo;
    }

    public final void setMediaURLs3dspin(final String mediaURL3dspin) {
        this.mediaURLs3dspin = mediaURL3dspin;
    }

    public final String getMediaURLs3dspin() {
        return this.mediaURLs3dspin;
    }

    public final void setMediaURLsSupport(final String mediaURLsupport) {
        this.mediaURLsSupport = mediaURLsupport;
    }

    public final String getMediaURLsSupport() {
        return this.mediaURLsSupport;
    }

    /**
     * Stored by reference like the other lists, so clone and the caller share it with this bundle.
     */
    public final void setSpecificationGroups(final List<Group> specificationGroup) {
        this.specificationGroups = specificationGroup;
    }

    public final List<Group> getSpecificationGroups() {
        return this.specificationGroups;
    }

    /**
     * Serialized at index 40.
     */
    public final void setPromoteAsPromotionName(final List<String> promoteAsPromotionName) {
        this.promoteAsPromotionName = promoteAsPromotionName;
    }

    public final List<String> getPromoteAsPromotionName() {
        return this.promoteAsPromotionName;
    }

    /**
     * Serialized at index 41. It is not consulted by equals, hashCode or toString.
     */
    public final void setPriceOverride(final List<DevicePrice> priceOverride) {
        this.priceOverride = priceOverride;
    }

    public final List<DevicePrice> getPriceOverride() {
        return this.priceOverride;
    }

    /**
     * The map is kept by reference. Entries the caller adds later appear in this bundle and in
     * what writeExternal writes.
     */
    public final void setMiscItemAttributes(final Map<String, String> itemAttributes) {
        this.miscItemAttributes = itemAttributes;
    }

    public final Map<String, String> getMiscItemAttributes() {
        return this.miscItemAttributes;
    }

    /**
     * The fee object is shared rather than copied, both by this setter and by clone.
     */
    public final void setTerminationFee(final TerminationFee terminationFee) {
        this.terminationFee = terminationFee;
    }

    public final TerminationFee getTerminationFee() {
        return this.terminationFee;
    }

    /**
     * Serialized at index 63, and shared with any clone.
     */
    public final void setMigrationPaths(final List<Path> migrationPaths) {
        this.migrationPaths = migrationPaths;
    }

    public final List<Path> getMigrationPaths() {
        return this.migrationPaths;
    }

    /**
     * Serialized at index 64. displayGroup follows it in the POF order.
     */
    public final void setUpgradePaths(final List<Path> upgradePaths) {
        this.upgradePaths = upgradePaths;
    }

    public final List<Path> getUpgradePaths() {
        return this.upgradePaths;
    }

    /**
     * contentDesc is not written by writeExternal, so a value set here is lost on a POF round
     * trip.
     */
    public final void setContentDesc(final String displayDesc) {
        this.contentDesc = displayDesc;
    }

    public final String getContentDesc() {
        return this.contentDesc;
    }

    /**
     * fullDetails is not serialized either, so it is null after readExternal.
     */
    public final void setFullDetails(final String fullDetails) {
        this.fullDetails = fullDetails;
    }

    public final String getFullDetails() {
        return this.fullDetails;
    }

    public final void setDisplayGroup(final String displayGroup) {
        this.displayGroup = displayGroup;
    }

    public final String getDisplayGroup() {
        return this.displayGroup;
    }

    /**
     * Serialized at index 66, after displayGroup.
     */
    public final void setPreToPostPaths(final List<Path> preToPostPaths) {
        this.preToPostPaths = preToPostPaths;
    }

    public final List<Path> getPreToPostPaths() {
        return this.preToPostPaths;
    }

    public final void setServiceSpecificPricing(final List<ServiceProductPrice> serviceSpecificPricing) {
        this.serviceSpecificPricing = serviceSpecificPricing;
    }

    public final List<ServiceProductPrice> getServiceSpecificPricing() {
        return this.serviceSpecificPricing;
    }

    /**
     * Only part of the state is listed. serviceProducts, allowances, categories, the pricing
     * lists, specificationGroups, terminationFee and the path lists are not printed.
     */
    @Override
    public final String toString() {
        // Fields are joined by string concatenation, so a null field prints as null, and dates,
        // lists and the map use their own toString forms. The output is one line with each value
        // after its label.
        return " PromotionName: " + getPromotionName() + " CommercialBundleID: " + this.commercialBundleID + " BundleDescription: "
                + this.bundleDescription + " Commitment: " + this.commitment + " effectiveStartDate: " + this.effectiveStartDate
                + " effectiveEndDate: " + this.effectiveEndDate + " paymentType: " + getPaymentType() + " productLines" + this.productLines
                + " recurringCharge: " + this.recurringCharge + " displayName: " + this.displayName + " salesExpired: " + this.salesExpired
                + " displayableECare: " + this.displayableECare + " sellableECare: " + this.sellableECare + " displayableAcq: "
                + this.displayableAcq + " sellableRet: " + this.sellableRet + " displayableRet: " + this.displayableRet + " sellableAcq: "
                + this.sellableAcq + " displayableSavedBasket: " + this.displayableSavedBasket + " order: " + this.order + " affiliateExport: "
                + this.affiliateExport + " compareWith: " + this.compareWith + " recommendedAccessories: " + this.recommendedAccessories
                + " recommendedExtras: " + this.recommendedExtras + " miscItemAttributes: " + this.miscItemAttributes
                + " promoteAsPromotionName: " + " postSaleJourney: " + this.postSaleJourney + " displayGroup: " + this.displayGroup
                + " seoCanonical: " + this.seoCanonical + " seoDescription: " + this.seoDescription + " seoKeywords: " + this.seoKeywords
                + " seoIndex: " + this.seoIndex + " eligibilitySubflow: " + this.eligibilitySubflow + " contentDesc: " + this.contentDesc
                + " fullDetails: " + this.fullDetails + " descMobile: " + this.descMobile + " fullDetailsMobile: " + this.fullDetailsMobile
                + " imageURLsThumbsFront: " + this.imageURLsThumbsFront + " imageURLsThumbsLeft: " + this.imageURLsThumbsLeft
                + " imageURLsThumbsRight: " + this.imageURLsThumbsRight + " imageURLsThumbsSide: " + this.imageURLsThumbsSide
                + " imageURLsThumbsBack: " + this.imageURLsThumbsBack + " imageURLsFullFront: " + this.imageURLsFullFront + " imageURLsFullLeft: "
                + this.imageURLsFullLeft + " imageURLsFullRight: " + this.imageURLsFullRight + " imageURLsFullSide: " + this.imageURLsFullSide
                + " imageURLsFullBack: " + this.imageURLsFullBack + " imageURLsGrid: " + this.imageURLsGrid + " imageURLsSmall: "
                + this.imageURLsSmall + " imageURLsSticker: " + this.imageURLsSticker + " imageURLsIcon: " + this.imageURLsIcon
                + " mediaURLsVideo: " + this.mediaURLsVideo + " mediaURLs3dspin: " + this.mediaURLs3dspin + " mediaURLsSupport: "
                + this.mediaURLsSupport;
    }

    /**
     * Public, so callers can set the flag directly. The next call to fireEvent overwrites whatever
     * was set here.
     */
    public void setEnriched(final boolean enriched) {
        this.enriched = enriched;
    }

    /**
     * Reports false on a new or deserialized bundle until fireEvent or setEnriched runs. A clone
     * starts with the original's value because super.clone copies it.
     */
    public boolean isEnriched() {
        return this.enriched;
    }
}
