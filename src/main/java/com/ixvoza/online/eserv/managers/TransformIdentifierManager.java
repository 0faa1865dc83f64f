package com.ixvoza.online.eserv.managers;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.factory.ProxyServiceFactory;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.transformidentifier.TransformIdentifierRequestDTO;
import com.ixvoza.online.eserv.services.response.transformidentifier.TransformIdentifierResponseDTO;

/**
 * <code><b>TransformIdentifierManager</b></code>Class.
 * This Manager Class is used to return 
 * <code>TransformIdentifierResponseDTO</code> Object.
 */
public final class TransformIdentifierManager {
  /**
   * Private so the class stays static-only and cannot be instantiated.
   */
  private TransformIdentifierManager() {
    // utility class, not instantiable
  }

  /**
   * This method will invoke the proxyservice factory to get the response
   * back.
   * 
   * @param requestDTO requestDTO
   * @throws WrapSystemException the wrapSystemException
   * @throws WrapBusinessException the WrapBusinessException
   * @see TransformIdentifierResponseDTO
   * @return TransformIdentifierResponseDTO TransformIdentifierResponseDTO
   */
  public static TransformIdentifierResponseDTO transformIdentifierResponse(
      final TransformIdentifierRequestDTO requestDTO)
      throws
        WrapSystemException, WrapBusinessException {
    VodafoneLogger.log("INFO",
              "Calling  transformIdentifierResponse Service");
    TransformIdentifierResponseDTO responseDTO = null;
    BaseVodafoneDTO serviceResponse = null;
    // Service exceptions are not caught here and reach the caller.
    serviceResponse = ProxyServiceFactory.invokeService(requestDTO);
    // Only a null service result gives a null return. Any non-null result is cast without a type
    // check, so a DTO of another type raises ClassCastException.
    if (null != serviceResponse) {
      responseDTO = (TransformIdentifierResponseDTO) serviceResponse;
      VodafoneLogger.log("DEBUG",
                "TransformIdentifierResponseDTO has been created::"
                     + responseDTO.toString());
    }
    return responseDTO;
  }
}
