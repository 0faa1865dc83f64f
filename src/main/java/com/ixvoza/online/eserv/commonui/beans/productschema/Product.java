package com.ixvoza.online.eserv.commonui.beans.productschema;

import java.io.Serializable;

/**
 * Class Product contains product details and tariff information
 */

public class Product implements Serializable {

    
    /**
     * The fixed version keeps serialized instances readable after compatible edits to the fields.
     */
    private static final long serialVersionUID = 1L;
    /**
     * ageRelated is text, not a flag. It is stored and returned without interpretation.
     */
    private String ageRelated = null;
    private String productId = null;
    private String productName = null;    
    private String preProductDesc = null;    
    private String postProductDesc = null;    
    /**
     * Net, gross and VAT amounts are kept as text exactly as given, like the allowance and cost
     * values below. Nothing here parses, checks or sums them, so gross is not kept equal to net
     * plus VAT.
     */
    private String netAmount = null;    
    private String grossAmount = null;    
    private String vatAmount = null;
    /**
     * The property name is spelled uIClassificiation here and in its accessors. Renaming the
     * accessors changes the bean property name that callers and tools see.
     */
    private String uIClassificiation = null;
    /**
     * installed and visible both start false until set.
     */
    private boolean installed = false;
    private boolean visible = false;    
    /**
     * Separates a visible flag given as false from one never given, since visible alone is false
     * in both cases.
     */
    private boolean visibleAttrSpecified = false;
    private String imagePath = null;
    /**
     * Each allowance type pairs with the allowance value of the same stem: minutes, texts,
     * webaccess, wiFiAccess. Type, value and unit are set independently, and any one may be null
     * while the others are set.
     */
    private String minutesAllowanceType = null ;
    private String textsAllowanceType = null;
    private String webaccessAllowanceType= null;
    private String wiFiAccessAllowanceType= null;
	
	private String minutes = null;
	private String texts = null;
    private String webaccess = null;
    private String duration = null;
    private String wiFiAccess = null;
    private String productTitle = null;
    /**
     * monthlyCost and monthlyCostUOM are separate text fields, so the unit is never part of the
     * cost string.
     */
    private String monthlyCost = null;
    private String packName = null;
    private String category= null;
    /**
     * recurring starts false.
     */
    private boolean recurring = false;
    /**
     * parentProdId is held as given. No link to another Product is resolved or checked here.
     */
    private String parentProdId = null;
    private String valueText = null;
    /**
     * These unit fields have no initializer and so start as null, the same as the fields above.
     */
    private String minutesUOM;
    private String textsUOM;
    private String webaccessUOM;
    private String wiFiAccessUOM;
    private String durationUOM;
    private String monthlyCostUOM;
	/**
	 * @return the productId
	 */
	public final String getProductId() {
		return productId;
	}
	/**
	 * @param prodId the productId to set
	 */
	public final void setProductId(final String prodId) {
		this.productId = prodId;
	}
	/**
	 * @return the productName
	 */
	public final String getProductName() {
		return productName;
	}
	/**
	 * @param prodName the productName to set
	 */
	public final void setProductName(final String prodName) {
		this.productName = prodName;
	}
    /**
     * @return the uIClassificiation
     */
    public final String getUIClassificiation() {
        return uIClassificiation;
    }
    /**
     * @param classific the uIClassificiation to set
     */
    public final void setUIClassificiation(final String classific) {
        uIClassificiation = classific;
    }
    /**
     * @return the installed
     */
    public final boolean isInstalled() {
        return installed;
    }
    /**
     * @param install the installed to set
     */
    public final void setInstalled(final boolean install) {
        this.installed = install;
    }  
    /**
     * @return the visible
     */
    public final boolean isVisible() {
        return visible;
    }
    /**
     * @param visibl the visible to set
     */
    public final void setVisible(final boolean visibl) {
        // Setting visible does not mark the attribute as specified. Code that fills this bean from
        // a schema instance also calls setVisibleAttrSpecified(true) when the attribute is
        // present.
        this.visible = visibl;
    }
    /**
     * @return the imagePath
     */
    public final String getImagePath() {
        return imagePath;
    }
    /**
     * @param imgPath the imagePath to set
     */
    public final void setImagePath(final String imgPath) {
        this.imagePath = imgPath;
    }
    
    /**
     * Sets whether the optional 'Visible' attribute of a product has been specified.
     * The method 'isVisibleAttrSpecified' will return this value.
     * 
     * @param visibl true if the 'visible' attribute has been specified
     */
    public final void setVisibleAttrSpecified(boolean visibl) {
        this.visibleAttrSpecified = visibl;
    }    
    /**
     * This method returns true if 'Visible' attribute is specified in 
     * product schema instance. 
     * 
     * If 'visible' attribute is not mentioned in schema instance, this
     * parameter will return false.
     * 
     * @return the visibleAttrSpecified
     */
    public final boolean isVisibleAttrSpecified() {
        // Check this before relying on isVisible. False here means isVisible is returning its
        // default, not a value that was given.
        return visibleAttrSpecified;
    }
    
    
    /**
     * Prints only the id, the name and postProductDesc; preProductDesc, amounts, allowances and
     * flags are left out. Unset fields print as "null".
     */
    public final String toString() {
        StringBuilder str = new StringBuilder(); 
        str.append("Product : \n ProductId: ");
        str.append(getProductId());
        str.append("\n ProductName: ");
        str.append(getProductName());        
        str.append("\n ProductDesc: ");
        str.append(getPostProductDesc());
        return str.toString();
    }
	/**
	 * @return the preProductDesc
	 */
	public final String getPreProductDesc() {
		return preProductDesc;
	}
	/**
	 * @param prePrdDesc the preProductDesc to set
	 */
	public final void setPreProductDesc(final String prePrdDesc) {
		this.preProductDesc = prePrdDesc;
	}
	/**
	 * @return the postProductDesc
	 */
	public final String getPostProductDesc() {
		return postProductDesc;
	}
	/**
	 * @param postProdDesc the postProductDesc to set
	 */
	public final void setPostProductDesc(final String postProdDesc) {
		this.postProductDesc = postProdDesc;
	}
	/**
	 * @return the netAmount
	 */
	public final String getNetAmount() {
		return netAmount;
	}
	/**
	 * @param netAmt the netAmount to set
	 */
	public final void setNetAmount(final String netAmt) {
		this.netAmount = netAmt;
	}
	/**
	 * @return the grossAmount
	 */
	public final String getGrossAmount() {
		return grossAmount;
	}
	/**
	 * @param grossAmt the grossAmount to set
	 */
	public final void setGrossAmount(final String grossAmt) {
		this.grossAmount = grossAmt;
	}
	/**
	 * @return the vatAmount
	 */
	public final String getVatAmount() {
		return vatAmount;
	}
	/**
	 * @param vatAmt the vatAmount to set
	 */
	public final void setVatAmount(final String vatAmt) {
		this.vatAmount = vatAmt;
	}
    /**
     * @return the ageRelated
     */
    public final String getAgeRelated() {
        return ageRelated;
    }
    /**
     * @param ageRelated1 the ageRelated to set
     */
    public final void setAgeRelated(final String ageRelated1) {
        this.ageRelated = ageRelated1;
    }    

    /**
     * @return the minutes
     */
    public final String getMinutes() {
        return minutes;
    }
    /**
     * @param minutes1 the minutes to set
     */
    public final void setMinutes(final String minutes1) {
        this.minutes = minutes1;
    }
    /**
     * @return the texts
     */
    public final String getTexts() {
        return texts;
    }
    /**
     * @param texts1 the texts to set
     */
    public final void setTexts(final String texts1) {
        this.texts = texts1;
    }
    /**
     * @return the webaccess
     */
    public final String getWebaccess() {
        return webaccess;
    }
    /**
     * @param webaccess1 the webaccess to set
     */
    public final void setWebaccess(final String webaccess1) {
        this.webaccess = webaccess1;
    }
    /**
     * @return the duration
     */
    public final String getDuration() {
        return duration;
    }
    /**
     * @param duration1 the duration to set
     */
    public final void setDuration(final String duration1) {
        this.duration = duration1;
    }
    /**
     * @return the wiFiAccess
     */
    public final String getWiFiAccess() {
        return wiFiAccess;
    }
    /**
     * @param wiFiAccess1 the wiFiAccess to set
     */
    public final void setWiFiAccess(final String wiFiAccess1) {
        this.wiFiAccess = wiFiAccess1;
    }    
    /**
     * @return the productTitle
     */
    public final String getProductTitle() {
        return productTitle;
    }
    /**
     * @param productTitle1 the productTitle to set
     */
    public final void setProductTitle(final String productTitle1) {
        this.productTitle = productTitle1;
    }
    /**
     * @return the monthlyCost
     */
    public final String getMonthlyCost() {
        return monthlyCost;
    }
    /**
     * @param monthlyCost1 the monthlyCost to set
     */
    public final void setMonthlyCost(final String monthlyCost1) {
        this.monthlyCost = monthlyCost1;
    }
    /**
     * @return the packName
     */
    public final String getPackName() {
        return packName;
    }
    /**
     * @param packName1 the packName to set
     */
    public final void setPackName(final String packName1) {
        this.packName = packName1;
    }
	public final String getCategory() {
		return category;
	}
	public final void setCategory(final String category1) {
		this.category = category1;
	}
	public final boolean isRecurring() {
		return recurring;
	}
	public final void setRecurring(final boolean recurring1) {
		this.recurring = recurring1;
	}
	public final String getParentProdId() {
		return parentProdId;
	}
	public final void setParentProdId(final String parentProdId1) {
		this.parentProdId = parentProdId1;
	}
	
	public final String getValueText() {
		return valueText;
	}
	public final void setValueText(final String valueText1) {
		this.valueText = valueText1;
	}	
	
    /**
     * @return the minutesAllowanceType
     */
    public final String getMinutesAllowanceType() {
        return minutesAllowanceType;
    }
    /**
     * @param minutesAllowanceType2 the minutesAllowanceType to set
     */
    public final void setMinutesAllowanceType(final String minutesAllowanceType2) {
        this.minutesAllowanceType = minutesAllowanceType2;
    }
    /**
     * @return the textsAllowanceType
     */
    public final String getTextsAllowanceType() {
        return textsAllowanceType;
    }
    /**
     * @param textsAllowanceType2 the textsAllowanceType to set
     */
    public final void setTextsAllowanceType(final String textsAllowanceType2) {
        this.textsAllowanceType = textsAllowanceType2;
    }
    /**
     * @return the webaccessAllowanceType
     */
    public final String getWebaccessAllowanceType() {
        return webaccessAllowanceType;
    }
    /**
     * @param webaccessAllowanceType2 the webaccessAllowanceType to set
     */
    public final void setWebaccessAllowanceType(final String webaccessAllowanceType2) {
        this.webaccessAllowanceType = webaccessAllowanceType2;
    }
    /**
     * @return the wiFiAccessAllowanceType
     */
    public final String getWiFiAccessAllowanceType() {
        return wiFiAccessAllowanceType;
    }
    /**
     * @param wiFiAccessAllowanceType2 the wiFiAccessAllowanceType to set
     */
    public final void setWiFiAccessAllowanceType(final String wiFiAccessAllowanceType2) {
        this.wiFiAccessAllowanceType = wiFiAccessAllowanceType2;
    }
	/**
	 * @param minutesUOM1 the minutesUOM to set
	 */
	public final void setMinutesUOM(final String minutesUOM1) {
		this.minutesUOM = minutesUOM1;
	}
	/**
	 * @return the minutesUOM
	 */
	public final String getMinutesUOM() {
		return minutesUOM;
	}
	/**
	 * @param textsUOM1 the textsUOM to set
	 */
	public final void setTextsUOM(final String textsUOM1) {
		this.textsUOM = textsUOM1;
	}
	/**
	 * @return the textsUOM
	 */
	public final String getTextsUOM() {
		return textsUOM;
	}
	/**
	 * @param webaccessUOM1 the webaccessUOM to set
	 */
	public final void setWebaccessUOM(final String webaccessUOM1) {
		this.webaccessUOM = webaccessUOM1;
	}
	/**
	 * @return the webaccessUOM
	 */
	public final String getWebaccessUOM() {
		return webaccessUOM;
	}
	/**
	 * @param wiFiAccessUOM1 the wiFiAccessUOM to set
	 */
	public final void setWiFiAccessUOM(final String wiFiAccessUOM1) {
		this.wiFiAccessUOM = wiFiAccessUOM1;
	}
	/**
	 * @return the wiFiAccessUOM
	 */
	public final String getWiFiAccessUOM() {
		return wiFiAccessUOM;
	}
	/**
	 * @param durationUOM1 the durationUOM to set
	 */
	public final void setDurationUOM(final String durationUOM1) {
		this.durationUOM = durationUOM1;
	}
	/**
	 * @return the durationUOM
	 */
	public final String getDurationUOM() {
		return durationUOM;
	}
	/**
	 * @param monthlyCostUOM1 the monthlyCostUOM to set
	 */
	public final void setMonthlyCostUOM(final String monthlyCostUOM1) {
		this.monthlyCostUOM = monthlyCostUOM1;
	}
	/**
	 * @return the monthlyCostUOM
	 */
	public final String getMonthlyCostUOM() {
		return monthlyCostUOM;
	}
	
	
}
