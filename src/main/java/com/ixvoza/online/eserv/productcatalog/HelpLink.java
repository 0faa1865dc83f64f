/*
 * Holds a help link as a URL, display text and a providence string. The three strings go to POF
 * indexes 0, 1 and 2 and are read back from the same indexes. equals and hashCode both cover all
 * three fields, and clone is a plain field copy.
 */
package com.ixvoza.online.eserv.productcatalog;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.coherence.client.IeCareCloneable;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.io.IOException;

public class HelpLink implements PortableObjectFormate,IeCareCloneable
{
	private String helpURL;
	
	private String displayText;
	
	private String providence;
	
	/**
	 * Leaves all three fields null until setters or readExternal fill them.
	 */
	public HelpLink()
	{
		
	}
	
	/**
	 * Sets the three fields in argument order: URL, display text, providence.
	 */
	public HelpLink(final String idhelpURL, final String iddisplayText, final String idprovidence) 
	{
		helpURL = idhelpURL;
		displayText = iddisplayText;
		providence = idprovidence;
	}

	/**
	 * @param helpURL the helpURL to set
	 */
	public final void setHelpURL(final String idhelpURL)
	{
		helpURL = idhelpURL;
	}

	/**
	 * @return the helpURL
	 */
	public final String getHelpURL()
	{
		return helpURL;
	}

	/**
	 * @param displayText the displayText to set
	 */
	public final void setDisplayText(final String iddisplayText)
	{
		displayText = iddisplayText;
	}

	/**
	 * @return the displayText
	 */
	public final String getDisplayText()
	{
		return displayText;
	}

	/**
	 * @param providence the providence to set
	 */
	public final void setProvidence(final String idprovidence)
	{
		providence = idprovidence;
	}

	/**
	 * @return the providence
	 */
	public final String getProvidence()
	{
		return providence;
	}

	@Override
	public final void readExternal(final PofReader reader)
	{
		try
		{
		helpURL = reader.readString(0);
		displayText = reader.readString(1);
		providence = reader.readString(2);
		}catch (IOException ioException ){
			// Logged and rethrown unchecked. Fields not yet read keep their previous values.
			VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache. Check log for more details  ::"+ioException.getMessage());
			throw new IllegalStateException(ioException);
		}

	}
	
	@Override
	public final void writeExternal(final PofWriter writer)
	{
		// Indexes 0 to 2 must match readExternal. An IOException is logged and rethrown unchecked
		// as IllegalStateException.
		try
		{
			writer.writeString(0, helpURL);
			writer.writeString(1, displayText);
			writer.writeString(2, providence);
		} 
		catch (IOException ioException)
		{
			VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into cache. Check log for more details  ::"+ioException.getMessage());
			throw new IllegalStateException(ioException);
		}

	}
	
	@Override
	public final boolean equals(final Object object)
	{
		if (this == object)
		{
			return true;
		}
		if (!(object instanceof HelpLink))
		{
			return false;
		}
		HelpLink other = null;
		other = (HelpLink) object;
		// Two null fields count as equal, while a null against a non-null, or two different
		// strings, makes the objects unequal.
		if (helpURL == null ? other.helpURL != null : !helpURL.equals(other.helpURL))
		{
			return false;
		}
		if (displayText == null ? other.displayText != null : !displayText
				.equals(other.displayText))
		{
			return false;
		}
		if (providence == null ? other.providence != null : !providence.equals(other.providence))
		{
			return false;
		}
		return true;
	}
	
	@Override
	public final int hashCode()
	{
		// Combines the three fields in the order equals checks them, with 37 as the multiplier and
		// 0 for null. With all three null the result is ((1 × 37) × 37) × 37 = 50653, so any two
		// all-null links hash alike, as equals requires.
		int prime = 37;
		int result = 1;
		result = prime * result + (helpURL == null ? 0 : helpURL.hashCode());
		result = prime * result
				+ (displayText == null ? 0 : displayText.hashCode());
		result = prime * result
				+ (providence == null ? 0 : providence.hashCode());
		return result;
	}
	
	@Override
	public final Object clone() throws CloneNotSupportedException
	{
		// A shallow copy is a full copy here, since the only fields are immutable Strings.
		HelpLink helpLink = (HelpLink) super.clone();
		return helpLink;
	}
}
