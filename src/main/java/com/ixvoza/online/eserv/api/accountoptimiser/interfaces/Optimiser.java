package com.ixvoza.online.eserv.api.accountoptimiser.interfaces;

import com.ixvoza.online.eserv.api.accountoptimiser.response.Optimisation;
import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.xmlparser.exception.VFXmlException;

import commonj.work.Work;

import java.util.Map;

import org.apache.solr.client.solrj.SolrServerException;

/**
 * All Optimisers must implement this interface.
 *
 */
public interface Optimiser extends Work {
    /**
     * Run the optimiser's algorithm. This must return an optimisation, else a null if no optimisation possible or an
     * Exception occurs
     *
     * @return an optimisation schema object
     * @throws WrapSystemException
     * @throws WrapBusinessException
     * @throws ProductSchemaException
     * @throws VFXmlException
     * @throws ResourceLoadException
     * @throws SolrServerException
     */
    public Optimisation optimise() throws WrapSystemException, WrapBusinessException,
            ProductSchemaException, VFXmlException, ResourceLoadException, SolrServerException;

    /**
     * This method allows an exception encountered during the optimise method to be conveyed back to the controlling
     * classes without being caught.
     *
     * @return the exception that occurred during the optimise(), or {@code null} if none.
     */
    public Exception getExceptionObj();

    /**
     * This method sets an exception encountered during the optimise method.
     *
     * @param exceptionObj an exception
     */
    public void setExceptionObj(Exception exceptionObj);

    /**
     * Note : Ensure the generated result is read from an internal data holder
     *
     * @return the optimisation (only to be used on completion of the thread)
     */
    public Optimisation getOptimisation();

    /**
     * Note : Ensure the generated result is written to an internal data holder
     *
     * @param optimisation the result for this optimiser type
     */
    public void setOptimisation(Optimisation optimisation);

    /**
     * @return a string identifying the optimiser
     */
    public String getOptimiserType();

    /**
     * @param configMap containing command call configuration
     */

    public void setConfigMap(Map<String, Object> configMap);

    /**
     * Optimiser extends commonj Work, whose run() returns nothing and throws no checked
     * exceptions, so a scheduled optimiser hands back its result through
     * setOptimisation/getOptimisation and any failure through setExceptionObj/getExceptionObj.
     * Callers read both only after the work item completes.
     */
    public Map<String, Object> getConfigMap();

}
