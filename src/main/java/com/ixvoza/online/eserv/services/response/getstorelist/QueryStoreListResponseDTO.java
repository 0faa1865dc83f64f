package com.ixvoza.online.eserv.services.response.getstorelist;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.List;

/**
 * One store's address lines, postal code and id. It can also hold a list of further entries of its
 * own type, so results may nest. Code walking it should not assume a flat list.
 */
public class QueryStoreListResponseDTO extends BaseVodafoneDTO
{
	/**
	 * Fixed serial id. Changing it breaks deserialising instances written with the current value.
	 */
	private static final long serialVersionUID = -4428397009076093899L;

	/**
	 * The four address lines are independent strings. Any of them may be null or empty, and no
	 * order of filling is enforced.
	 */
	private String lineOne;
	private String lineTwo;
	private String lineThree;
	private String lineFour;
	private String citySubDivisionName;
	private String postalCode;
	private String storeId;
	/**
	 * Null by default. It may hold entries of this same type, so a recursive walk needs a stop in
	 * case a list ever contains its own parent.
	 */
	private List<QueryStoreListResponseDTO> queryStoreListResponseDTOList;

	public QueryStoreListResponseDTO()
	{

	}

	/**
	 * @param lineOne
	 * @param lineTwo
	 * @param lineThree
	 * @param lineFour
	 * @param citySubDivisionName
	 * @param postalCode
	 * @param storeId
	 * @param queryStoreListResponseDTOList
	 */
	public QueryStoreListResponseDTO(final String lineOne, final String lineTwo, final String lineThree, final String lineFour,
			final String citySubDivisionName, final String postalCode, final String storeId,
			final List<QueryStoreListResponseDTO> queryStoreListResponseDTOList)
	{
		// Arguments map one to one onto fields in declaration order. Swapping two of the seven
		// String arguments still compiles, so the mistake goes unnoticed.
		this.lineOne = lineOne;
		this.lineTwo = lineTwo;
		this.lineThree = lineThree;
		this.lineFour = lineFour;
		this.citySubDivisionName = citySubDivisionName;
		this.postalCode = postalCode;
		this.storeId = storeId;
		this.queryStoreListResponseDTOList = queryStoreListResponseDTOList;
	}

	/**
	 * @param lineOne
	 *           the lineOne to set
	 */
	public final void setLineOne(final String lineOne)
	{
		this.lineOne = lineOne;
	}

	/**
	 * @return the lineOne
	 */
	public final String getLineOne()
	{
		return lineOne;
	}

	/**
	 * @param lineTwo
	 *           the lineTwo to set
	 */
	public final void setLineTwo(final String lineTwo)
	{
		this.lineTwo = lineTwo;
	}

	/**
	 * @return the lineTwo
	 */
	public final String getLineTwo()
	{
		return lineTwo;
	}

	/**
	 * @param lineThree
	 *           the lineThree to set
	 */
	public final void setLineThree(final String lineThree)
	{
		this.lineThree = lineThree;
	}

	/**
	 * @return the lineThree
	 */
	public final String getLineThree()
	{
		return lineThree;
	}

	/**
	 * @param lineFour
	 *           the lineFour to set
	 */
	public final void setLineFour(final String lineFour)
	{
		this.lineFour = lineFour;
	}

	/**
	 * @return the lineFour
	 */
	public final String getLineFour()
	{
		return lineFour;
	}

	/**
	 * @param citySubDivisionName
	 *           the citySubDivisionName to set
	 */
	public final void setCitySubDivisionName(final String citySubDivisionName)
	{
		this.citySubDivisionName = citySubDivisionName;
	}

	/**
	 * @return the citySubDivisionName
	 */
	public final String getCitySubDivisionName()
	{
		return citySubDivisionName;
	}

	/**
	 * @param postalCode
	 *           the postalCode to set
	 */
	public final void setPostalCode(final String postalCode)
	{
		this.postalCode = postalCode;
	}

	/**
	 * @return the postalCode
	 */
	public final String getPostalCode()
	{
		return postalCode;
	}

	/**
	 * @param storeId
	 *           the storeId to set
	 */
	public final void setStoreId(final String storeId)
	{
		this.storeId = storeId;
	}

	/**
	 * @return the storeId
	 */
	public final String getStoreId()
	{
		return storeId;
	}

	/**
	 * @param queryStoreListResponseDTOList
	 *           the queryStoreListResponseDTOList to set
	 */
	public final void setQueryStoreListResponseDTOList(final List<QueryStoreListResponseDTO> queryStoreListResponseDTOList)
	{
		this.queryStoreListResponseDTOList = queryStoreListResponseDTOList;
	}

	/**
	 * @return the queryStoreListResponseDTOList
	 */
	public final List<QueryStoreListResponseDTO> getQueryStoreListResponseDTOList()
	{
		return queryStoreListResponseDTOList;
	}

}
