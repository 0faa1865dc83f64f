/*
 * Serves as a serializable base DTO carrying a service name, a fire-and-forget flag and a
 * front-end result status. The result status is never stored in backend form: each
 * setResultStatusDTO overload takes one of two backend ResultStatus types and stores the
 * ResultStatusDTO produced by the matching bridge overload. The two bridge methods map the same
 * fields in the same way and differ only in the source type's accessor names for properties and
 * errors, so a change to one mapping has to be made in both.
 */
package com.ixvoza.online.eserv.framework.jtc.dto;

import com.tibco.jtc.gen.Common.ResultStatus.Property;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import uk.co.vodafone.xmlns.map.til.common.resultstatus.ResultStatus;

public class BaseVodafoneDTO implements Serializable
{
    /**
     * Kept fixed at 1 so the serialized form stays readable across compatible changes to the
     * fields.
     */
    private static final long serialVersionUID = 1L;

    private String serviceName;

    /**
     * Defaults to false, so the response is processed unless a caller sets the flag.
     */
    private boolean fireForget;

    /**
     * Holds only the converted front-end status; both setters assign a bridge result to it.
     */
    private ResultStatusDTO resultStatusDTO;

    /**
    * @param serviceName
    */
    public final void setServiceName(String serviceName)
    {
        this.serviceName = serviceName;   
    }
    
    
    /**
     * @return
     */
    public final String getServiceName()
    {
        return serviceName;
    }

   /**
    * @param fireForget
    */
    public final void setFireForget(boolean fireForget)
    {
        this.fireForget = fireForget;   
    }
    
    /**
     * @return
     */
    public final boolean isFireForget()
    {
        // Read by the accessor's getService: when true, postProcess is skipped and getService
        // returns null even if a response arrived.
        return fireForget;
    }
    
    
    /**
     * get the property resultStatus.
     *
     * @return resultStatusDTO ResultStatusDTO
     */
    public final ResultStatusDTO getResultStatusDTO()
    {
        return resultStatusDTO;
    }
    
    /**
     * set the resultStatus.
     *
     * @param resultStatusDTO ResultStatus
     */
    
    public final void setResultStatusDTO(ResultStatus resultStatusDTO)
    {
        // A null argument stores null, because bridge returns null for null input.
        this.resultStatusDTO = bridge(resultStatusDTO);
    }

    
    /**
     * set the resultStatus.
     *
     * @param resultStatusDTO ResultStatus
     */
    
    public final void setResultStatusDTO(com.tibco.jtc.gen.Common.ResultStatus.ResultStatus resultStatusDTO)
    {
        // Same as the other overload but for the generated backend type; the compile-time type of
        // the argument picks which bridge runs.
        this.resultStatusDTO =  bridge(resultStatusDTO);
    }
    
    
    /**
     * 
     * This bridge method will convert the backend ResultStatus to FrontEnd ResultStatus
     *
     */
    @Loggable
    protected final ResultStatusDTO bridge(ResultStatus beResultStatus)
    {
        // Stays null when the input is null, so callers of getResultStatusDTO must handle a null
        // status.
        ResultStatusDTO feResultStatusDTO = null;
        if(beResultStatus!=null)
        {
            feResultStatusDTO = new ResultStatusDTO();
            
            // Each scalar field is copied only when non-null, leaving that field of the new
            // ResultStatusDTO unset otherwise.
            if(beResultStatus.getComponent() != null)
            {           
                    feResultStatusDTO.setComponent(beResultStatus.getComponent());
            }
            if(beResultStatus.getRole() != null)
            {
                    feResultStatusDTO.setRole(beResultStatus.getRole());
            }
            if(beResultStatus.getOperation() != null)
            {
                    feResultStatusDTO.setOperation(beResultStatus.getOperation());
            }
            if(beResultStatus.getSeverity() != null)
            {
                    feResultStatusDTO.setSeverity(beResultStatus.getSeverity());
            }
            if(beResultStatus.getCode() != null)
            {
                feResultStatusDTO.setCode(beResultStatus.getCode());
            }
            if(beResultStatus.getMessage() != null)
            {
                feResultStatusDTO.setMessage(beResultStatus.getMessage());
            }
            
         // This is for Property Handling
             if(beResultStatus.getPropertyArray() != null)
                {
                    // The length starts at 0, so a null array and an empty array both skip the
                    // list, and setProperty is then not called at all.
                    int propertyArrayLength = 0;
                    ResultStatus.Property[] propertyArray= beResultStatus.getPropertyArray();

                    if(null != propertyArray)
                    {
                        propertyArrayLength = propertyArray.length;
                    }
                    if(propertyArrayLength > 0)
                    {
                        PropertyDTO propertyDTO = null;
                        List<PropertyDTO> propertyList = new ArrayList<PropertyDTO>();
                        ResultStatus.Property currProperty =  null;
                        // Null entries are skipped, so an array [p1, null, p2] yields a list of
                        // two properties in their original order.
                        for(int i=0 ; i < propertyArrayLength ; i++)
                        {
                            currProperty = propertyArray[i];
                            propertyDTO = new PropertyDTO();
                            if(null != currProperty)
                            {
                                propertyDTO.setName(currProperty.getName());
                                propertyDTO.setValue(currProperty.getValue());
                                propertyList.add(propertyDTO);
                            }
                        }
                        feResultStatusDTO.setProperty(propertyList);
                    }
                }
            
             // this is for error handling
             if(beResultStatus.getErrorArray() != null)
                {
                    int errorArrayLength = 0;
                    ResultStatus.Error[] errorArray = beResultStatus.getErrorArray();
                    if(null != errorArray)
                    {
                        errorArrayLength = errorArray.length;
                    }
                    if(errorArrayLength > 0)
                    {
                        ErrorDTO errorDTO = null;
                        List<ErrorDTO> errorList = new ArrayList<ErrorDTO>();
                        ResultStatus.Error currError = null;
                        for(int j=0 ; j < errorArrayLength ; j++)
                        {
                            currError = errorArray[j];
                            errorDTO = new ErrorDTO();
                            if(null != currError)
                            {
                                // The numeric error code is stored as its decimal string, for
                                // example 404 becomes "404".
                                errorDTO.setCode(Integer.toString(currError.getCode()));
                                errorDTO.setMessage(currError.getMessage());
                                errorList.add(errorDTO);
                            }
                        }
                        // The error list is set only when the array has at least one entry; null
                        // entries are dropped as with properties, so three entries with one null
                        // give two ErrorDTOs.
                        feResultStatusDTO.setError(errorList);
                    }

                }

            
            
        }

       // Returns null only for null input; otherwise a new DTO, even when every source field was
       // null.
       return feResultStatusDTO;
    }
    /**
     * Mirror of the bridge above for the generated backend ResultStatus type, whose property and
     * error arrays are read through getProperty and getError instead of getPropertyArray and
     * getErrorArray.
     */
    @Loggable
    protected final ResultStatusDTO bridge(com.tibco.jtc.gen.Common.ResultStatus.ResultStatus beResultStatus)
    {
        ResultStatusDTO feResultStatusDTO = null;
        
        
        if(beResultStatus!=null)
        {
            
            
            feResultStatusDTO = new ResultStatusDTO();
            
            
            
            
            if(beResultStatus.getComponent() != null)
            {           
                    feResultStatusDTO.setComponent(beResultStatus.getComponent());
            }
            if(beResultStatus.getRole() != null)
            {
                    feResultStatusDTO.setRole(beResultStatus.getRole());
            }
            if(beResultStatus.getOperation() != null)
            {
                    feResultStatusDTO.setOperation(beResultStatus.getOperation());
            }
            if(beResultStatus.getSeverity() != null)
            {
                    feResultStatusDTO.setSeverity(beResultStatus.getSeverity());
            }
            if(beResultStatus.getCode() != null)
            {
                feResultStatusDTO.setCode(beResultStatus.getCode());
            }
            if(beResultStatus.getMessage() != null)
            {
                feResultStatusDTO.setMessage(beResultStatus.getMessage());
            }
            
         //This is for property handling
             if(beResultStatus.getProperty() != null)
                {
                    int propertyArrayLength = 0;
                    Property[] propertyArray= beResultStatus.getProperty();

                    if(null != propertyArray)
                    {
                        propertyArrayLength = propertyArray.length;
                    }
                    if(propertyArrayLength > 0)
                    {
                        PropertyDTO propertyDTO = null;
                        List<PropertyDTO> propertyList = new ArrayList<PropertyDTO>();
                        Property currProperty =  null;
                        for(int i=0 ; i < propertyArrayLength ; i++)
                        {
                            currProperty = propertyArray[i];
                            propertyDTO = new PropertyDTO();
                            if(null != currProperty)
                            {
                                propertyDTO.setName(currProperty.getName());
                                propertyDTO.setValue(currProperty.getValue());
                                propertyList.add(propertyDTO);
                            }
                        }
                        feResultStatusDTO.setProperty(propertyList);
                    }
                }
                    
          
            //this is for error handling
             if(beResultStatus.getError() != null)
                {
                    int errorArrayLength = 0;
                    com.tibco.jtc.gen.Common.ResultStatus.Error[] errorArray = beResultStatus.getError();
                    if(null != errorArray)
                    {
                        errorArrayLength = errorArray.length;
                    }
                    if(errorArrayLength > 0)
                    {
                        ErrorDTO errorDTO = null;
                        List<ErrorDTO> errorList = new ArrayList<ErrorDTO>();
                        com.tibco.jtc.gen.Common.ResultStatus.Error currError = null;
                        for(int j=0 ; j < errorArrayLength ; j++)
                        {
                            currError = errorArray[j];
                            errorDTO = new ErrorDTO();
                            if(null != currError)
                            {
                                // Codes are turned into strings exactly as in the other overload,
                                // so both input types give identical ErrorDTOs for the same data.
                                errorDTO.setCode(Integer.toString(currError.getCode()));
                                errorDTO.setMessage(currError.getMessage());
                                errorList.add(errorDTO);
                            }
                        }
                        feResultStatusDTO.setError(errorList);
                    }

                }
          
            
            
        }

       return feResultStatusDTO;
    }
}
