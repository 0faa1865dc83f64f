/*
 * Top of the media device list response: a list of DeviceGroupDTO, a DeviceGroupStatusDTO, and
 * response-level device and concurrent device limits kept as strings. Each device group nests its
 * specifications, and groups and specifications reach IdentificationDTO either directly or through
 * their CustomDTO.
 */
package com.ixvoza.online.eserv.services.response.getMediaDeviceList;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.io.Serializable;
import java.util.List;

public class GetMediaDeviceListResponseDTO extends BaseVodafoneDTO  implements Serializable {

	private static final long serialVersionUID = 164152378126L;
	private List<DeviceGroupDTO> deviceGroupList;
	private DeviceGroupStatusDTO deviceGroupStatusDTO;
	private String deviceLimit;
	private String deviceConcurrentLimit;
	/**
	 * The parameter name differs from the field; the list reference is stored as given, so later
	 * changes the caller makes to that list show up here.
	 */
	public final void setDeviceGroupList(List<DeviceGroupDTO> deviceGroup) {
		deviceGroupList = deviceGroup;
	}
	public final List<DeviceGroupDTO> getDeviceGroupList() {
		return deviceGroupList;
	}
	public final void setDeviceGroupStatusDTO(DeviceGroupStatusDTO deviceGroupStatusDTO) {
		this.deviceGroupStatusDTO = deviceGroupStatusDTO;
	}
	public final DeviceGroupStatusDTO getDeviceGroupStatusDTO() {
		return deviceGroupStatusDTO;
	}
	public final void setDeviceLimit(String deviceLimit) {
		this.deviceLimit = deviceLimit;
	}
	public final String getDeviceLimit() {
		return deviceLimit;
	}
	public final void setDeviceConcurrentLimit(String deviceConcurrentLimit) {
		this.deviceConcurrentLimit = deviceConcurrentLimit;
	}
	public final String getDeviceConcurrentLimit() {
		return deviceConcurrentLimit;
	}
	
	
}
