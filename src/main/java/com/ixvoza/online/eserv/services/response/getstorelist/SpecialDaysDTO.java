package com.ixvoza.online.eserv.services.response.getstorelist;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.Date;

/**
 * One special trading day with its start and end. The Date objects are stored and returned as they
 * are, so mutating one elsewhere changes this DTO.
 */
public class SpecialDaysDTO extends BaseVodafoneDTO
{

	private Date tradingDate;
	private Date startTime;
	private Date endDate;

	public SpecialDaysDTO()
	{
	}

	/**
	 * @param tradingDate
	 * @param startTime
	 * @param endDate
	 */
	public SpecialDaysDTO(final Date tradingDate, final Date startTime, final Date endDate)
	{
		// There is no check that startTime comes before endDate, and any of the three may be null.
		this.tradingDate = tradingDate;
		this.startTime = startTime;
		this.endDate = endDate;
	}

	/**
	 * @param tradingDate
	 *           the tradingDate to set
	 */
	public final void setTradingDate(final Date tradingDate)
	{
		this.tradingDate = tradingDate;
	}

	/**
	 * @return the tradingDate
	 */
	public final Date getTradingDate()
	{
		return tradingDate;
	}

	/**
	 * @param startTime
	 *           the startTime to set
	 */
	public final void setStartTime(final Date startTime)
	{
		this.startTime = startTime;
	}

	/**
	 * @return the startTime
	 */
	public final Date getStartTime()
	{
		return startTime;
	}

	/**
	 * @param endDate
	 *           the endDate to set
	 */
	public final void setEndDate(final Date endDate)
	{
		this.endDate = endDate;
	}

	/**
	 * @return the endDate
	 */
	public final Date getEndDate()
	{
		return endDate;
	}

}
