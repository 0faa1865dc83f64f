/*
 * Holds one bundle document from a Solr index and maps it both ways through SolrJ's @Field
 * annotations, so the binder can build an instance from a query result or turn an instance into a
 * document to index. Fields with a bare @Field bind to the Solr field of the same name, while the
 * rest give an explicit name because the Java name differs or cannot be spelled. One Map field
 * gathers a family of dynamic fields. Accessors are plain reads and writes except for the two
 * availability dates, which are copied in both directions, and toString renders every field into
 * one string for logs.
 */
package com.ixvoza.online.eserv.solr;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.solr.client.solrj.beans.Field;

/**
 * Every accessor is final, so a subclass may add members but cannot change how these properties
 * are read or written. There is no explicit constructor, so the SolrJ binder creates instances
 * through the implicit no-argument one.
 */
public class BundleSModel
{	
		@Field
		private String id = null;	
		@Field
		private String name = null;	
		/**
		 * Kept apart from id: setBundleSID and getBundleSID touch only this field, and nothing in
		 * the class derives one from the other.
		 */
		@Field
		private String bundleSID = null;
	    	    
	    /**
	     * The Java field is spelled Objecttype, so only the explicit name keeps it bound to the
	     * Solr field objectType. Its accessors are getObjecttype and setObjecttype, and toString
	     * labels it Objecttype.
	     */
	    @Field("objectType")
	    private String Objecttype = null;
	    	    
	    /**
	     * Start of the availability window. It is reached only through setAvlStart and
	     * getAvlStart, which copy the Date, so no reference held outside can shift the stored
	     * instant; toString reads the field directly.
	     */
	    @Field
	    private Date avlStart = null ;	    
	    /**
	     * End of the window, kept under the same copy rule as avlStart. Nothing here checks that
	     * it falls after the start.
	     */
	    @Field
	    private Date avlEnd = null ;
	    	    
	    @Field
	    private String desc = null;
	    
	    @Field
	    private String paymentType = null;
	    
	    @Field
	    private String commitmentPeriod = null;
	    
	    /**
	     * This flag, recurringCharge, charge, order and salesExpired are primitives with no
	     * initializer. When a Solr document lacks them they keep false, 0.0 or 0, so a missing
	     * value cannot be told apart from a real false or zero.
	     */
	    @Field
	    private boolean commitmentPenalty ;
	    
	    /**
	     * Multi-valued Solr field read into a List. The setter stores the caller's list itself,
	     * unlike the date setters, which copy.
	     */
	    @Field
	    private List<String> productLines = null ;	    
	    /**
	     * Held as a float, so an amount such as 0.1 is stored as the nearest binary float value
	     * rather than exactly; charge below is held the same way.
	     */
	    @Field
	    private float recurringCharge ;	    
	    @Field
	    private List<String> categories = null ;	    
	    @Field
	    private float charge ;
	    	    	    
	    @Field
	    private String proratePlan;
	    
	    /**
	     * The Solr names of these seven flags carry an is prefix that the Java fields drop, so
	     * each one needs its explicit name. Each starts false, and a document without the flag
	     * leaves it false.
	     */
	    @Field("isDisplayableECare")
	    private boolean displayableECare = false;
	    
	    @Field("isSellableECare")
	    private boolean sellableECare = false;
	    
	    @Field("isDisplayableAcq")
	    private boolean displayableAcq = false;
	    
	    @Field("isSellableRet")
	    private boolean sellableRet = false;
	    
	    @Field("isDisplayableRet")
	    private boolean displayableRet = false;
	    
	    @Field("isSellableAcq")
	    private boolean sellableAcq = false;
	    
	    @Field("isDisplayableSavedBasket")
	    private boolean displayableSavedBasket = false;
	    
	    @Field
	    private String recommendedAccessories = null;
	    
	    @Field
	    private String recommendedExtras = null;
	    
	    @Field
	    private List<String> promotionNames = null;
	    
	    @Field
	    private String postSaleJourney = null;
	    
	    @Field
	    private String seoCanonical = null;
	    
	    @Field
	    private String seoDescription = null;
	    
	    @Field	    
	    private String seoKeywords = null;
	    
	    @Field
	    private String seoIndex = null;
	    
	    @Field
	    private String eligibilitySubflow = null;
	    
	    @Field
		 private String displayName = null;
	    
	    @Field
	    private String contentDesc = null;
	    
	    @Field    
		 private String fullDetails = null;
	    
	    @Field
	    private String descMobile = null;
	    
	    @Field
	    private String fullDetailsMobile = null;
	    
	    @Field
	    private String video = null;
	    
	    /**
	     * A Java identifier cannot begin with a digit, so the Solr field 3dspin can only be bound
	     * to a differently named Java field, through this explicit name.
	     */
	    @Field("3dspin")
	    private String mediaURLs3dspin = null;
	    
	    @Field
	    private String support = null;
	    
	    @Field
	    private int order;
	    
	    @Field
	    private String affiliateExport = null;
	    
	    @Field
	    private String compareWith = null;
	    
	    /**
	     * Each image slot is its own String field rather than an entry in a collection: five
	     * thumbs, five full-size views, then grid, small, sticker and icon. Each binds to the Solr
	     * field of the same name.
	     */
	    @Field
	    private String imageURLsThumbsFront = null;
	    
	    @Field
	    private String imageURLsThumbsLeft = null;
	    
	    @Field
	    private String imageURLsThumbsRight = null;
	    
	    @Field
	    private String imageURLsThumbsSide = null;
	    
	    @Field
	    private String imageURLsThumbsBack = null;
	    
	    @Field
	    private String imageURLsFullFront = null;
	    
	    @Field
	    private String imageURLsFullLeft = null;
	    
	    @Field
	    private String imageURLsFullRight = null;
	    
	    @Field
	    private String imageURLsFullSide = null;
	    
	    @Field
	    private String imageURLsFullBack = null;
	    
	    @Field
	    private String imageURLsGrid = null;
	    
	    @Field
	    private String imageURLsSmall = null;
	    
	    @Field
	    private String imageURLsSticker = null;	    
	    
	    @Field
	    private String imageURLsIcon = null;
	    
	    /**
	     * Dynamic-field binding. When reading, SolrJ collects every Solr field whose name matches
	     * itmAttr_* into this map, keyed by the full Solr field name; when writing, each map entry
	     * becomes its own Solr field. Because the wildcard lives only in this annotation, a key
	     * that does not start with itmAttr_ is still written out under its own name.
	     */
	    @Field("itmAttr_*")
	    private Map<String,String> itemAttribute; 
	    
	    @Field
	    private String displayGroup =null;
	    

	  @Field 
	  private boolean salesExpired; 
	  
	  
	  public final void setName(final String name) 
	  {
	      this.name = name;
	  }
	  
	  public final String  getName() 
	  {
	      return name;
	  }
	    public final void setDesc(final String desc) 
	    {
	        this.desc = desc;
	    }
	    
	    public final String  getDesc() 
	    {
	        return desc;
	    }
	    
	    public final void setPaymentType(final String paymentType) 
	    {
	        this.paymentType = paymentType;
	    }
	    
	    public final String  getPaymentType() 
	    {
	        return paymentType;
	    }
	    
	    public final void setCommitmentPeriod(final String commitmentPeriod) 
	    {
	        this.commitmentPeriod = commitmentPeriod;
	    }
	    
	    public final String  getCommitmentPeriod() 
	    {
	        return commitmentPeriod;
	    }
	    
	    
	    /**
	     * Stores the caller's list rather than a copy, so later changes to that list show up here
	     * and in any document built from this object afterwards.
	     */
	    public final void setProductLines(final List<String> productLines) 
	    {
	        this.productLines = productLines;
	    }
	    
	    /**
	     * Returns the stored list, not a copy, so adding to the result changes this bundle's
	     * product lines. It is null until it is set or bound.
	     */
	    public final List<String>  getProductLines() 
	    {
	        return productLines;
	    }
	    
	    public final void setRecurringCharge(final float recurringCharge) 
	    {
	        this.recurringCharge = recurringCharge;
	    }
	    
	    public final float  getRecurringCharge() 
	    {
	        return recurringCharge;
	    }
	    
	    /**
	     * Shares the caller's list in the same way as setProductLines.
	     */
	    public final void setCategories(final List<String> categories) 
	    {
	        this.categories = categories;
	    }
	    
	    public final List<String>  getCategories() 
	    {
	        return categories;
	    }
	    
	    public final void setDisplayableECare(final boolean displayableECare) 
	    {
	        this.displayableECare = displayableECare;
	    }
	    
	    public final boolean  isDisplayableECare() 
	    {
	        return displayableECare;
	    }
	    
	    public final void setSellableECare(final boolean sellableECare) 
	    {
	        this.sellableECare = sellableECare;
	    }
	    
	    public final boolean  isSellableECare() 
	    {
	        return sellableECare;
	    }
	    
	    
	    public final void setDisplayableAcq(final boolean displayableAcq) 
	    {
	        this.displayableAcq = displayableAcq;
	    }
	    
	    public final boolean  isDisplayableAcq() 
	    {
	        return displayableAcq;
	    }
	    
	    public final void setSellableRet(final boolean sellableRet) 
	    {
	        this.sellableRet = sellableRet;
	    }
	    
	    public final boolean  isSellableRet() 
	    {
	        return sellableRet;
	    }
	    
	    public final void setDisplayableRet(final boolean displayableRet) 
	    {
	        this.displayableRet = displayableRet;
	    }
	    
	    public final boolean  isDisplayableRet() 
	    {
	        return displayableRet;
	    }
	    public final void setSellableAcq(final boolean sellableAcq) 
	    {
	        this.sellableAcq = sellableAcq;
	    }
	    
	    public final boolean  isSellableAcq() 
	    {
	        return sellableAcq;
	    }
	    
	    public final void setDisplayableSavedBasket(final boolean displayableSavedBasket) 
	    {
	        this.displayableSavedBasket = displayableSavedBasket;
	    }
	    
	    public final boolean  isDisplayableSavedBasket() 
	    {
	        return displayableSavedBasket;
	    }
	    
	    
	    public final void setRecommendedAccessories(final String recommendedAccessories) 
	    {
	        this.recommendedAccessories = recommendedAccessories;
	    }
	    
	    public final String  getRecommendedAccessories() 
	    {
	        return recommendedAccessories;
	    }
	    
	    public final void setRecommendedExtras(final String recommendedExtras) 
	    {
	        this.recommendedExtras = recommendedExtras;
	    }
	    
	    public final String  getRecommendedExtras() 
	    {
	        return recommendedExtras;
	    }
	    
	    /**
	     * Shares the caller's list in the same way as setProductLines.
	     */
	    public final void setPromotionNames(final List<String> promotionNames) 
	    {
	        this.promotionNames = promotionNames;
	    }
	    
	    public final List<String> getPromotionNames() 
	    {
	        return promotionNames;
	    }
	    
	    public final void setPostSaleJourney(final String postSaleJourney) 
	    {
	        this.postSaleJourney = postSaleJourney;
	    }
	    
	    public final String  getPostSaleJourney() 
	    {
	        return postSaleJourney;
	    }
	    
	    
	    public final void setSeoCanonical(final String seoCanonical) 
	    {
	        this.seoCanonical = seoCanonical;
	    }
	    
	    public final String  getSeoCanonical() 
	    {
	        return seoCanonical;
	    }
	    
	    public final void setSeoDescription(final String seoDescription) 
	    {
	        this.seoDescription = seoDescription;
	    }
	    
	    public final String  getSeoDescription() 
	    {
	        return seoDescription;
	    }
	    
	    
	    public final void setSeoKeywords(final String seoKeywords) 
	    {
	        this.seoKeywords = seoKeywords;
	    }
	    
	    public final String  getSeoKeywords() 
	    {
	        return seoKeywords;
	    }

	    
	    public final void setSeoIndex(final String seoIndex) 
	    {
	        this.seoIndex = seoIndex;
	    }
	    
	    public final String  getSeoIndex() 
	    {
	        return seoIndex;
	    }
	    
	    public final void setEligibilitySubflow(final String eligibilitySubflow) 
	    {
	        this.eligibilitySubflow = eligibilitySubflow;
	    }
	    
	    public final String  getEligibilitySubflow() 
	    {
	        return eligibilitySubflow;
	    }
	    
	    public final void setDisplayName(final String displayName) 
	    {
	        this.displayName = displayName;
	    }
	    
	    public final String  getDisplayName() 
	    {
	        return displayName;
	    }
	    
	    public final void setContentDesc(final String contentDesc) 
	    {
	        this.contentDesc = contentDesc;
	    }
	    
	    public final String  getContentDesc() 
	    {
	        return contentDesc;
	    }

	    
	    public final void setFullDetails(final String fullDetails) 
	    {
	        this.fullDetails = fullDetails;
	    }
	    
	    public final String  getFullDetails() 
	    {
	        return fullDetails;
	    }
	    
	    public final void setDescMobile(final String descMobile) 
	    {
	        this.descMobile = descMobile;
	    }
	    
	    public final String  getDescMobile() 
	    {
	        return descMobile;
	    }
	    
	    public final void setFullDetailsMobile(final String fullDetailsMobile) 
	    {
	        this.fullDetailsMobile = fullDetailsMobile;
	    }
	    
	    public final String  getFullDetailsMobile() 
	    {
	        return fullDetailsMobile;
	    }
	    
	    public final void setVideo(final String video) 
	    {
	        this.video = video;
	    }
	    
	    public final String  getVideo() 
	    {
	        return video;
	    }
	    
	    public final void setMediaURLs3dspin(final String mediaURLs3dspin) 
	    {
	        this.mediaURLs3dspin = mediaURLs3dspin;
	    }
	    
	    public final String  getMediaURLs3dspin() 
	    {
	        return mediaURLs3dspin;
	    }

	    public final void setSupport(final String support) 
	    {
	        this.support = support;
	    }
	    
	    public final String  getSupport() 
	    {
	        return support;
	    }

	    
	    /**
	     * The parameter name differs from the field, but the value goes unchanged into id, the
	     * field bound to the Solr id.
	     */
	    public final void setId(final String bundleSModelid) 
	    {
	        this.id = bundleSModelid;
	    }
	    
	    public final String  getId() 
	    {
	        return id;
	    }
	    
	public final void setImageURLsIcon(final String imageURLsIcon) 
	{
	    this.imageURLsIcon = imageURLsIcon;
	}
	
	public final String getImageURLsIcon() 
	{
	    return imageURLsIcon;
	}
	    
	public final  void setAffiliateExport(final String affiliateExport) 
	{
	    this.affiliateExport = affiliateExport;
	}
	
	public final String  getAffiliateExport() 
	{
	    return affiliateExport;
	}
	
	    
	public final void setCompareWith(final String compareWith) 
	{
	    this.compareWith = compareWith;
	}
	
	public final String  getCompareWith() 
	{
	    return compareWith;
	}
	    
	   
	    public final void setImageURLsThumbsFront(final String imageURLsThumbsFront) 
	    {
	        this.imageURLsThumbsFront = imageURLsThumbsFront;
	    }
	    
	    public final String  getImageURLsThumbsFront() 
	    {
	        return imageURLsThumbsFront;
	    }
	    public final void setImageURLsThumbsLeft(final String imageURLsThumbsLeft) 
	    {
	        this.imageURLsThumbsLeft = imageURLsThumbsLeft;
	    }
	    
	    public final String  getImageURLsThumbsLeft() 
	    {
	        return imageURLsThumbsLeft;
	    }
	    public final void setImageURLsThumbsRight(final String imageURLsThumbsRight) 
	    {
	        this.imageURLsThumbsRight = imageURLsThumbsRight;
	    }
	    
	    public final String  getImageURLsThumbsRight() 
	    {
	        return imageURLsThumbsRight;
	    }
	    public final void setImageURLsThumbsSide(final String imageURLsThumbsSide) 
	    {
	        this.imageURLsThumbsSide = imageURLsThumbsSide;
	    }
	    
	    public final String  getImageURLsThumbsSide() 
	    {
	        return imageURLsThumbsSide;
	    }
	    public final void setImageURLsThumbsBack(final String imageURLsThumbsBack) 
	    {
	        this.imageURLsThumbsBack = imageURLsThumbsBack;
	    }
	    
	    public final String  getImageURLsThumbsBack() 
	    {
	        return imageURLsThumbsBack;
	    }
	    public final void setImageURLsFullFront(final String imageURLsFullFront) 
	    {
	        this.imageURLsFullFront = imageURLsFullFront;
	    }
	    
	    public final String  getImageURLsFullFront() 
	    {
	        return imageURLsFullFront;
	    }
	    public final void setImageURLsFullLeft(final String imageURLsFullLeft) 
	    {
	        this.imageURLsFullLeft = imageURLsFullLeft;
	    }
	    
	    public final String  getImageURLsFullLeft() 
	    {
	        return imageURLsFullLeft;
	    }
	    public final void setImageURLsFullRight(final String imageURLsFullRight) 
	    {
	        this.imageURLsFullRight = imageURLsFullRight;
	    }
	    
	    public final String  getImageURLsFullRight() 
	    {
	        return imageURLsFullRight;
	    }
	    public final void setImageURLsFullSide(final String imageURLsFullSide) 
	    {
	        this.imageURLsFullSide = imageURLsFullSide;
	    }
	    
	    public final String  getImageURLsFullSide() 
	    {
	        return imageURLsFullSide;
	    }
	    public final void setImageURLsFullBack(final String imageURLsFullBack) 
	    {
	        this.imageURLsFullBack = imageURLsFullBack;
	    }
	    
	    public final String  getImageURLsFullBack() 
	    {
	        return imageURLsFullBack;
	    }
	    public final void setImageURLsGrid(final String imageURLsGrid) 
	    {
	        this.imageURLsGrid = imageURLsGrid;
	    }
	    
	    public final String  getImageURLsGrid() 
	    {
	        return imageURLsGrid;
	    }
	    public final void setImageURLsSmall(final String imageURLsSmall) 
	    {
	        this.imageURLsSmall = imageURLsSmall;
	    }
	    
	    public final String  getImageURLsSmall() 
	    {
	        return imageURLsSmall;
	    }
	    public final void setImageURLsSticker(final String imageURLsSticker) 
	    {
	        this.imageURLsSticker = imageURLsSticker;
	    }
	    
	    public final String  getImageURLsSticker() 
	    {
	        return imageURLsSticker;
	    }

	    public final void setCommitmentPenalty(final boolean commitmentPenalty) 
	    {
	        this.commitmentPenalty = commitmentPenalty;
	    }
	    
	    public final boolean  isCommitmentPenalty() 
	    {
	        return commitmentPenalty;
	    }
	    
	    public final void setObjecttype(final String objectType) 
	    {
	        this.Objecttype = objectType;
	    }
	    
	    public final String  getObjecttype() 
	    {
	        return Objecttype;
	    }
	    
	    public final void setOrder(final int order) 
	    {
	        this.order = order;
	    }
	    
	    public final int  getOrder() 
	    {
	        return order;
	    }
	    
	    /**
	     * Stores a clone of the argument, so a caller that later calls setTime on its own Date
	     * does not move this bundle's start. A null argument is skipped entirely and does not
	     * clear the field. After setAvlStart(d) and then setAvlStart(null), getAvlStart still
	     * returns a copy of d.
	     */
	    public final void setAvlStart(final Date avlStart) 
	    {
        	// The check guards the clone call, which would throw NullPointerException on a null
        	// argument.
        	if(null != avlStart)
    		{
        		this.avlStart = (Date) avlStart.clone() ;
    		}
	    }
	    
	    /**
	     * Returns a fresh copy on each call, so two calls give equal but distinct Date objects,
	     * and changing one leaves the stored start untouched. It returns null while no start has
	     * been set or bound.
	     */
	    public final Date  getAvlStart() 
	    {
        	if(null == avlStart)
        	{	return null ;
        	}

        	else
        	{
        		return (Date) this.avlStart.clone() ;
        	}	    
	    }
	    /**
	     * Same rule as setAvlStart: a non-null end is cloned, and null is ignored rather than
	     * clearing an earlier end.
	     */
	    public final void setAvlEnd(final Date avlEnd) 
	    {
	    	if(null != avlEnd )
	    	{
		        this.avlEnd = (Date) avlEnd.clone();
	    	}
	    }
	    
	    /**
	     * Returns null when unset, otherwise a copy, so callers can modify the result freely.
	     */
	    public final Date  getAvlEnd() 
	    {
	    	if(null == avlEnd)
	    	{	return null ;
	    	}
	    	else
	    	{
	    		return (Date) this.avlEnd .clone();
	    	}
	    }
	    
	    public final void setCharge(final float charge) 
	    {
	        this.charge = charge;
	    }
	    
	    public final float  getCharge() 
	    {
	        return charge;
	    }
	    
	    
	    public final void setProratePlan(final String proratePlan) 
	    {
	        this.proratePlan = proratePlan;
	    }
	    
	    public final String  getProratePlan() 
	    {
	        return proratePlan;
	    }
	    
	    public final void setDisplayGroup(final String displayGroup) 
	    {
	        this.displayGroup = displayGroup;
	    }
	    
	    public final String  getDisplayGroup() 
	    {
	        return displayGroup;
	    }
	    
	    public final void setSalesExpired(final boolean salesExpired) 
	    {
	        this.salesExpired = salesExpired;
	    }
	    
	    public final boolean  isSalesExpired() 
	    {
	        return salesExpired;
	    }
	    
	    public final void setBundleSID(final String bundleSID) 
	    {
	        this.bundleSID = bundleSID;
	    }
	    
	    public final String  getBundleSID() 
	    {
	        return bundleSID;
	    }
	    
	    /**
	     * Stores the caller's map as is. Unlike the dates, no copy is taken, so the caller and
	     * this object share one map.
	     */
	    public final void setItemAttribute(final Map<String, String> itemAttribute) 
	    {
	        this.itemAttribute = itemAttribute;
	    }
	    
	    /**
	     * Returns the live map, so a put through the result changes this bundle and what would be
	     * indexed from it.
	     */
	    public final Map<String, String>  getItemAttribute() 
	    {
	        return itemAttribute;
	    }
	    
	    /**
	     * Lists every field, from name down to desc, by appending a label and then its value. Null
	     * references print as null, floats go through Float.toString, the dates through
	     * Date.toString, and the lists and map through their own toString. The date fields are
	     * read directly, so no copies are made here.
	     */
	    @Override
	    public final String toString()
	    {
	    	// No separator sits between a value and the next label, so a name of A and an id of 7
	    	// come out as name: Aid: 7, and so on through the chain.
	    	return  new StringBuilder().append("name: ").append(name).append("id: ").append(id).append("itemAttribute: ").append(itemAttribute).append("bundleSID: ")
	    			.append(bundleSID).append("salesExpired: ").append(salesExpired).append("displayGroup: ").append(displayGroup).append("proratePlan: ").append(proratePlan).append("charge: ")
	    			.append(charge).append("avlEnd: ").append(avlEnd).append("avlStart: ").append(avlStart).append("order: ").append(order).append("Objecttype: ").append(Objecttype)
	    			.append("commitmentPenalty: ").append(commitmentPenalty).append("imageURLsSticker: ").append(imageURLsSticker).append("imageURLsSmall: : ").append(imageURLsSmall)
	    			.append("imageURLsGrid: ").append(imageURLsGrid).append("imageURLsFullBack: ").append(imageURLsFullBack).append("imageURLsFullSide: ")
	    			.append(imageURLsFullSide).append("imageURLsFullRight: ").append(imageURLsFullRight).append("imageURLsFullLeft: ").append(imageURLsFullLeft)
	    			.append("imageURLsFullFront: ").append(imageURLsFullFront).append("imageURLsThumbsBack: ").append(imageURLsThumbsBack).append("imageURLsThumbsSide: ")
	    			.append(imageURLsThumbsSide).append("imageURLsThumbsRight: ").append(imageURLsThumbsRight).append("imageURLsThumbsLeft: ").append(imageURLsThumbsLeft)
	    			.append("imageURLsThumbsFront: ").append(imageURLsThumbsFront).append("compareWith: ").append(compareWith).append("affiliateExport: ").append(affiliateExport)
	    			.append("imageURLsIcon: ").append(imageURLsIcon).append("support: ").append(support).append("mediaURLs3dspin: ").append(mediaURLs3dspin).append("video: ").append(video)
	    			.append("fullDetailsMobile: ").append(fullDetailsMobile).append("descMobile: ").append(descMobile).append("fullDetails: ").append(fullDetails).append("contentDesc: ").append(contentDesc)
	    			.append("displayName: ").append(displayName).append("eligibilitySubflow: ").append(eligibilitySubflow).append("seoIndex: ").append(seoIndex).append("seoKeywords: ")
	    			.append(seoKeywords).append("seoDescription: ").append(seoDescription).append("seoCanonical: ").append(seoCanonical).append("postSaleJourney: ").append(postSaleJourney)
	    			.append("promotionNames: ").append(promotionNames).append("recommendedExtras: ").append(recommendedExtras).append("recommendedAccessories: ").append(recommendedAccessories)
	    			.append("displayableSavedBasket: ").append(displayableSavedBasket).append("sellableAcq: ").append(sellableAcq).append("displayableRet: ").append(displayableRet)
	    			.append("sellableRet: ").append(sellableRet).append("displayableAcq: ").append(displayableAcq).append("sellableECare: ").append(sellableECare).append("displayableECare: ").append(displayableECare)
	    			.append("categories: ").append(categories).append("recurringCharge: ").append(recurringCharge).append("productLines: ").append(productLines).append("commitmentPeriod: ").append(commitmentPeriod).append("paymentType: ")
	    			.append(paymentType).append("desc: ").append(desc).toString();
	    }
}
