/*
 * Runs a batch job that gathers saleable hardware product IDs, asks for their stock levels in
 * "VFWarehouse", and pushes the converted results to a Coherence cache, to Solr, or to both. A
 * file lock keeps more than one copy from working at a time. main calls
 * manageStockAvailBatchProcess, which takes the lock, runs getStockAvailabilityAPI and turns the
 * outcome into a status string. getStockAvailabilityAPI reads an environment resource bundle to
 * set JTC system properties and pick the push target. It then fetches IDs through
 * invokeGetSaleableHardwareProducts, queries the stock manager in chunks of at most ten, and hands
 * the helper-converted lists to the two update methods.
 */
package com.ixvoza.online.eserv.stockAvailability;

import com.ixvoza.online.eserv.component.productschema.ProductSchemaService;
import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.framework.coherence.client.ProductSchemaCacheClient;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.solr.ProductSchemaSolrClient;
import com.ixvoza.online.eserv.framework.utility.exception.CoherencePushException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.helper.GetStockAvailabilityHelper;
import com.ixvoza.online.eserv.managers.GetStockAvailabilityManager;
import com.ixvoza.online.eserv.productStockLevel.ProductStockLevel;
import com.ixvoza.online.eserv.productcatalog.Product;
import com.ixvoza.online.eserv.services.response.getstockavailability.GetStockAvailabilityResponseDTO;
import com.ixvoza.online.eserv.solr.StockLevelSModel;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

/**
 * Holds only static members; the private constructor below stops anyone from creating instances.
 */
public final class GetStockAvailability {

    private GetStockAvailability() {

    }

    /**
     * Main Method
     * 
     * @param args
     */
    public static void main(String[] args) {
        // The lock file "app.Lock" is a relative path, so it resolves against the JVM working
        // directory, and two runs share a lock only when started from the same directory.
        VodafoneLogger.log("INFO", "Start of GetStockAvailability Main Method!!!!!");
        String jobStatus = manageStockAvailBatchProcess("app.Lock");
        if ("Completed".equalsIgnoreCase(jobStatus)) {
            VodafoneLogger.log("INFO", "Batch Job Completed Successfully!!!!!");
        } else if ("Invalid".equalsIgnoreCase(jobStatus)) {
            VodafoneLogger.log("INFO", "File Lock Failed!!!!!");
        } else if ("Failed".equalsIgnoreCase(jobStatus)) {
            VodafoneLogger.log("ERROR", "Batch Job Failed!!!!!");
        } else {
            // Reached for "inProgress", the value left when the lock could not be taken because
            // another process already holds it.
            VodafoneLogger.log("INFO", "Current job is inProgress!!!!!");

        }
        VodafoneLogger.log("INFO", "End of GetStockAvailability Main Method!!!!!");
    }

    /**
     * Runs the stock availability batch while holding a lock on the given file.
     * 
     * @param fileName
     * @return job status
     */
    public static String manageStockAvailBatchProcess(String fileName) {
        VodafoneLogger.log("INFO", "Start of manageFileLock()");
        FileLock lock = null;
        FileChannel channel = null;
        File file = null;
        // Stays "inProgress" when tryLock returns null, and becomes "Completed" or "Failed" only
        // through the catch and finally blocks below.
        String jobStatus = "inProgress";

        // A blank name marks the status "Invalid" and leaves file null.
        if (null == fileName || fileName.trim().isEmpty() || "".equalsIgnoreCase(fileName)) {
            jobStatus = "Invalid";
        }

        if (null != fileName && !fileName.trim().isEmpty()) {
            file = new File(fileName);
        } else {
            VodafoneLogger.log("DEBUG", "Invalid File Name!!!");
        }

        try {
            if (null != file && !file.exists()) {
                VodafoneLogger.log("DEBUG", "Valid File!!!");
                // createNewFile returns false if another process created the file between the
                // exists check and this call; that case only logs, because the file exists either
                // way.
                boolean isCreated = file.createNewFile();
                if (isCreated) {
                    // The second argument false means ownerOnly is off, so every user gets read
                    // and write access and runs under other accounts can still open the shared
                    // lock file.
                    file.setReadable(Boolean.TRUE, Boolean.FALSE);
                    file.setWritable(Boolean.TRUE, Boolean.FALSE);
                } else {
                    VodafoneLogger.log("DEBUG", "createNewFile returns false");
                }
            } else {
                VodafoneLogger.log("DEBUG", "lock file already Exist!");
            }
            // Mode "rw" is required because FileChannel.tryLock takes an exclusive lock, which
            // needs a channel open for writing.
            channel = new RandomAccessFile(file, "rw").getChannel();
            if (null != channel) {
                // tryLock does not wait: it returns null at once when another program holds an
                // overlapping lock, and throws OverlappingFileLockException if this JVM already
                // holds one.
                lock = channel.tryLock();
                VodafoneLogger.log("DEBUG", "Lock Enabled since channel is valid..");
            } else {
                VodafoneLogger.log("DEBUG", "File Channel isNull or Invalid...");
            }

            // The batch runs only while the lock is held; without it nothing is processed and the
            // status stays "inProgress".
            if (null != lock) {
                VodafoneLogger.log("DEBUG", "Lock Aquired:: " + lock);
                VodafoneLogger.log("DEBUG", "Processing...");
                // Business Logic
                getStockAvailabilityAPI();
            } else {
                // Lock is held elsewhere; skip quietly
                VodafoneLogger.log("DEBUG", "Already a Job is inProgress...");
            }
            VodafoneLogger.log("INFO", "End of manageFileLock()");
        } catch (FileNotFoundException e) {
            // Errors from creating, opening or locking the file are logged only and never mark the
            // job "Failed".
            VodafoneLogger.log("ERROR", "File Not Found Exception..", e);
        } catch (IOException e) {
            VodafoneLogger.log("ERROR", "IO Exception..", e);
        } catch (OverlappingFileLockException e) {
            VodafoneLogger.log("ERROR", "Overlapping Exception..", e);
        } catch (CoherencePushException e) {
            // Exceptions from the batch itself set "Failed", which the finally block then keeps
            // instead of overwriting it with "Completed".
            VodafoneLogger.log("ERROR", "CoherencePushException Occurred in GetStockAvailability main method", e);
            jobStatus = "Failed";
        } catch (WrapSystemException e) {
            VodafoneLogger.log("ERROR", "WrapSystemException Occurred in GetStockAvailability main method", e);
            jobStatus = "Failed";
        } catch (WrapBusinessException e) {
            VodafoneLogger.log("ERROR", "WrapBusinessException Occurred in GetStockAvailability main method", e);
            jobStatus = "Failed";
        } catch (Exception e) {
            // The catch-all also takes runtime exceptions from the batch, such as
            // NumberFormatException when a product ID is not numeric or MissingResourceException
            // when a bundle key is absent.
            VodafoneLogger.log("ERROR", "General Occurred in GetStockAvailability main method", e);
            jobStatus = "Failed";
        } finally {

            // Released in finally so the next run can acquire the lock even if the batch threw.
            // "Completed" is set here, so it is reported whenever the lock was held and released.
            // Runs whose batch exception was caught above report "Failed" instead.
            if (lock != null) {
                try {
                    lock.release();
                    VodafoneLogger.log("DEBUG", "Lock Released:: " + lock);
                    if (!"Failed".equals(jobStatus)) {
                        jobStatus = "Completed";
                    }
                    VodafoneLogger.log("DEBUG", "Job Status: " + jobStatus);
                } catch (IOException e) {
                    // If release throws, the status is not changed to "Completed", so the run
                    // reports "inProgress" unless it had already failed.
                    VodafoneLogger.log("ERROR", "IO Exception...", e);
                }
            }
            if (channel != null) {
                try {
                    // Closing the channel also releases any lock still held through it, so the
                    // file is unlocked even when release above failed.
                    channel.close();
                } catch (IOException e) {
                    VodafoneLogger.log("ERROR", "IO Exception...", e);
                }
            }

        }
        return jobStatus;
    }

    /**
     * 
     * @Throws CoherencePushException
     * @throws WrapBusinessException
     * @throws WrapSystemException
     */

    private static void getStockAvailabilityAPI() throws CoherencePushException, WrapSystemException,
    WrapBusinessException {

        VodafoneLogger.log("DEBUG", "Inside GetStockAvailabilityAPI main method::");

        List<String> productsIDList = null;
        List<ProductStockLevel> stockLevelData = null;
        List<StockLevelSModel> solrStockLevelData = null;
        GetStockAvailabilityResponseDTO responseDTO = null;
        // A null bundle skips all property setup and leaves the push target at its default.
        ResourceBundle propertyRB = GetStockAvailabilityHelper.getEnvResourceBundle();

        // Compared case-insensitively below: "solr" pushes only to Solr, "coherence" only to
        // Coherence, and any other value, including the default "both", pushes to both.
        String pushTarget = "both";

        /**
         * Sets the JTC property and service file locations and the push target.
         */
        if (propertyRB != null) {
            // All three keys must exist: ResourceBundle.getString throws MissingResourceException
            // for an absent key, which escapes to the caller's catch-all and yields "Failed".
            if (null != propertyRB.getString("jtc.allPropeties.location")) {
                VodafoneLogger.log("DEBUG", "Path of allPropeties : "
                        + propertyRB.getString("jtc.allPropeties.location"));
                // These are JVM-wide system properties, set here before any product or stock
                // lookup below runs.
                System.setProperty("jtc.properties.file", propertyRB.getString("jtc.allPropeties.location"));
            }
            if (null != propertyRB.getString("jtc.allService.location")) {
                VodafoneLogger.log("DEBUG", "Path of allServices : "
                        + propertyRB.getString("jtc.allService.location"));
                System.setProperty("jtc.services.file", propertyRB.getString("jtc.allService.location"));
            }
            if (null != propertyRB.getString("pushTarget")) {
                VodafoneLogger.log("DEBUG", "PUSHTARGET : " + propertyRB.getString("pushTarget"));
                pushTarget = propertyRB.getString("pushTarget");
            }
        }

        /**
         * Invoke getSaleableHardwareProducts
         */
        productsIDList = invokeGetSaleableHardwareProducts();

        // The list is null when no products were found or the schema lookup failed, and then
        // nothing is pushed and the batch still ends normally.
        if (productsIDList != null && !productsIDList.isEmpty()) {

            VodafoneLogger.log("DEBUG", "size of the productsIDList is :" + productsIDList.size());
            // Lists longer than ten IDs are sent in chunks of ten; ten or fewer go in one call on
            // the else branch.
            int maxlengthPerIteration = 10;
            int productsIDListSize = productsIDList.size();
            // iterationList will contain at most maxlengthPerIteration records
            // from productsIDList
            List<String> iterationList = null;
            boolean productIdFlag = false;
            if (productsIDListSize > maxlengthPerIteration) {
                int count = 0;
                int startIndex = count;
                // Example with 25 IDs: chunks are [0,10), [10,20) and [20,25); count goes 10, 20,
                // 30, endIndex is capped from 30 to 25 on the second update, and the loop stops
                // when count reaches 30.
                int endIndex = startIndex + maxlengthPerIteration;
                // Looping the List, maxlengthPerIteration records per iteration
                while (count < productsIDListSize) {
                    // Each chunk comes from subList, a view backed by productsIDList, so that list
                    // must not be structurally changed while the loop runs.
                    VodafoneLogger.log("DEBUG", "Inside Looping the List");
                    // initializing the stockLevelList after every loop
                    stockLevelData = new ArrayList<ProductStockLevel>();
                    solrStockLevelData = new ArrayList<StockLevelSModel>();

                    // getting the maxlengthPerIteration number of records from
                    // list
                    iterationList = productsIDList.subList(startIndex, endIndex);
                    VodafoneLogger.log("DEBUG", "Inside Loop iterationList size : " + iterationList.size());
                    // updating the count according to the subList
                    // Values(maxlengthPerIteration)
                    count = count + maxlengthPerIteration;
                    // updating the startIndex for getting the sublist
                    startIndex = count;
                    // updating the endIndex for getting the sublist
                    endIndex = startIndex + maxlengthPerIteration;
                    // checking if endInxdex exceeds List Size, then assigning
                    // the endIndex with ListSize to couplete the loop
                    if (endIndex > productsIDListSize) {
                        // The cap keeps the last subList inside the list when its size is not a
                        // multiple of ten.
                        endIndex = productsIDListSize;
                    }
                    // Invoke the API
                    responseDTO = GetStockAvailabilityManager.getStockAvailabilityByListOfProducts(iterationList,
                            "VFWarehouse");
                    // A null response skips this chunk's pushes only; the loop goes on with the
                    // next chunk.
                    if (responseDTO != null) {
                        stockLevelData = GetStockAvailabilityHelper.convertResponseDTOTOStockLevelList(responseDTO);
                        for (String productId : iterationList) {
                            // IDs are compared as integers, so "0123" in the request matches "123"
                            // in the response; an ID with no match is only logged, and the chunk
                            // is still pushed with whatever the response held.
                            productIdFlag = false;
                            for (ProductStockLevel stockProduct : stockLevelData) {
                                if (Integer.parseInt(productId) == Integer
                                        .parseInt(stockProduct.getProductID())) {
                                    productIdFlag = true;
                                    break;
                                }
                            }
                            if (!productIdFlag) {
                                VodafoneLogger.log("ERROR",
                                        "SaleableHardwareProduct present in coherence but not in TIL response"
                                                + Integer.parseInt(productId));
                            }
                        }
                        // Solr models are converted separately from the same response, so the
                        // Coherence and Solr lists can differ in size.
                        solrStockLevelData = GetStockAvailabilityHelper
                                .convertResponseDTOTOSolrStockLevelList(responseDTO);
                        // Updating the Coherence Cache and Solr
                        if (stockLevelData != null && !stockLevelData.isEmpty()) {
                            // A CoherencePushException is not caught in this method, so it stops
                            // all remaining chunks while earlier chunks stay pushed, and the
                            // caller reports "Failed".
                            if (!pushTarget.equalsIgnoreCase("solr")) {
                                VodafoneLogger.log("DEBUG", "Inside Loop size of stock data pushed to coherence : "
                                        + stockLevelData.size());
                                updateStockLevelDatainCoherence(stockLevelData);
                            }
                            // Solr failures never throw here; updateStockLevelDatainSolr logs each
                            // product ID and the loop continues.
                            if (!pushTarget.equalsIgnoreCase("coherence") && solrStockLevelData != null
                                    && !solrStockLevelData.isEmpty()) {
                                VodafoneLogger.log("DEBUG", "Inside Loop size of stock data pushed to solr : "
                                        + solrStockLevelData.size());
                                updateStockLevelDatainSolr(solrStockLevelData);
                            }
                        } else {
                            // When the Coherence list is null or empty, neither target is updated
                            // for this chunk, even if the Solr list has entries.
                            VodafoneLogger.log("ERROR",
                                    "stockLevelData to update Coherenceis Null or Empty in side mutiple iteration");
                        }

                    } else {
                        VodafoneLogger.log("ERROR", "TIL response is getting null value inside loop");
                    }
                }
            } else {

                // The whole list goes in one call, and the per-ID presence check done for chunks
                // is not made on this path.
                responseDTO = GetStockAvailabilityManager.getStockAvailabilityByListOfProducts(productsIDList,
                        "VFWarehouse");
                if (responseDTO != null) {
                    stockLevelData = GetStockAvailabilityHelper.convertResponseDTOTOStockLevelList(responseDTO);
                    solrStockLevelData = GetStockAvailabilityHelper.convertResponseDTOTOSolrStockLevelList(responseDTO);

                    /**
                     * Updating the Coherence Cache and Solr
                     */
                    if (stockLevelData != null && !stockLevelData.isEmpty()) {
                        // Same target rules as in the chunk loop: skip Coherence only when the
                        // target is "solr".
                        if (!pushTarget.equalsIgnoreCase("solr")) {
                            VodafoneLogger.log("DEBUG",
                                    "size of stock data pushed to coherence : " + stockLevelData.size());
                            updateStockLevelDatainCoherence(stockLevelData);
                        }
                        if (!pushTarget.equalsIgnoreCase("coherence")) {
                            VodafoneLogger.log("DEBUG", " size of stock data pushed to solr : "
                                    + solrStockLevelData.size());
                            updateStockLevelDatainSolr(solrStockLevelData);
                        }
                    } else {
                        VodafoneLogger.log("ERROR",
                                "stockLevelData to update Coherence and solr is Nullor Empty for Single iteration");
                    }

                } else {
                    VodafoneLogger.log("ERROR", "TIL response is getting null value");
                }
            }

        } else {
            VodafoneLogger.log("ERROR", "productsIDList getting Null or Empty values");
        }
        VodafoneLogger.log("DEBUG", "Ends GetStockAvailabilityAPI main method:::");
    }

    /**
     * This method is used to update the Stock Availability Data in SOLR
     * 
     * @param stockLevelData
     */
    private static void updateStockLevelDatainSolr(List<StockLevelSModel> stockLevelData) {

        // A failed push is reported by logging every product ID in the batch; nothing is thrown,
        // so the caller goes on with the next chunk.
        boolean pushStatus = pushStockDataToSolr(stockLevelData);
        if (!pushStatus) {
            for (StockLevelSModel stock : stockLevelData) {
                VodafoneLogger.log("ERROR", "Failed to pushstock object to solr for the product ID : "
                        + stock.getProductID());
            }
        }
    }

    /**
     * This method will push the stock data into Solr
     * 
     * @param stockLevelDataList
     * @return status
     */
    public static boolean pushStockDataToSolr(List<StockLevelSModel> stockLevelDataList) {
        VodafoneLogger.log("DEBUG", "Start of pushStockDataToSolr method");
        ProductSchemaSolrClient solrClient = null;
        boolean status = true;
        try {
            VodafoneLogger.log("DEBUG", " Testing ProductSchemaSolrClient");
            // The client comes from a shared getInstance call, and the soft commit below runs even
            // when the list is empty and nothing was added.
            solrClient = ProductSchemaSolrClient.getInstance();
            VodafoneLogger.log("DEBUG", " solrClient" + solrClient);
            VodafoneLogger.log("DEBUG", " stockLevelDataList " + stockLevelDataList);
            if (stockLevelDataList != null && !stockLevelDataList.isEmpty()) {
                solrClient.addBeans(stockLevelDataList);
            }
            // A soft commit makes the added documents visible to Solr searches without a full hard
            // commit.
            solrClient.performSoftCommit();
            VodafoneLogger.log("DEBUG", "All Product values Pushed to Solr ");
            VodafoneLogger.log("DEBUG", "All values Pushed to Solr Successfully ::");
        } catch (ResourceLoadException e) {
            VodafoneLogger.log("ERROR", "ResourceLoadException" + e);
        } catch (IOException e) {
            VodafoneLogger.log("ERROR", "IOException" + e);
            // Only an IOException or another exception reaching the final catch turns the status
            // false.
            status = false;
        } catch (Exception e) {
            VodafoneLogger.log("ERROR", "Solr Exception Occured " + e.getMessage());
            status = false;
        }
        VodafoneLogger.log("DEBUG", "End of pushStockDataToSolr method");
        return status;
    }

    /**
     * This method is to update the Stock Level Data in the Coherence cache
     * 
     * @param stockLevelData
     */
    public static void updateStockLevelDatainCoherence(List<ProductStockLevel> stockLevelData) throws CoherencePushException {

        VodafoneLogger.log("DEBUG", "start of updateSockLevelDatainCoherence method");

        String productKey = null;

        // A null or empty list writes nothing.
        if (stockLevelData != null && !stockLevelData.isEmpty()) {
            VodafoneLogger.log("DEBUG", "List is not Empty");
            VodafoneLogger.log("DEBUG", "size of the List is :" + stockLevelData.size());

            for (ProductStockLevel productStockLevel : stockLevelData) {
                // Entries with a null or blank ID are skipped; the cache key is the trimmed ID, so
                // " 123 " and "123" write the same entry in "ProductStockLevelCache" and the later
                // one wins.
                if (productStockLevel.getProductID() != null && !productStockLevel.getProductID().trim().isEmpty()) {
                    productKey = productStockLevel.getProductID().trim();
                    VodafoneLogger.log("DEBUG", "Product Key is :" + productKey);
                    productKey = productStockLevel.getProductID().trim();
                    /**
                     * invoking the put() method of ProductSchemaCacheClient
                     */
                    ProductSchemaCacheClient.put("ProductStockLevelCache", productKey,
                            productStockLevel);
                    VodafoneLogger.log("INFO", "productStockLevel Object is updated with Key " + productKey);
                }
            }
        }
        VodafoneLogger.log("DEBUG", "End of updateSockLevelDatainCoherence method:::");
    }

    /**
     * This method is to get Saleable Hardware Product IDs
     * 
     * @return product IDs, or null if none were found
     */
    public static List<String> invokeGetSaleableHardwareProducts() throws CoherencePushException {

        // Declares CoherencePushException but catches only ProductSchemaException, which it logs
        // and then returns null.
        VodafoneLogger.log("DEBUG", "start of InvokeGetSaleableHardwareProducts method");

        List<String> productIds = null;
        try {
            // A ProductSchemaException here is logged and null is returned, so the batch ends
            // without pushing anything rather than reporting "Failed".
            List<Product> productList = ProductSchemaService.getSaleableHardwareProducts();
            if (productList != null && !productList.isEmpty()) {
                VodafoneLogger.log("DEBUG", "size of the productList is :" + productList.size());
                productIds = new ArrayList<String>();
                for (Product product : productList) {
                    // IDs are trimmed and null or blank ones are dropped before conversion.
                    if (product.getProductID() != null && !product.getProductID().trim().isEmpty()) {
                        productIds.add(product.getProductID().trim());
                    }
                }
                // The list returned by GetStockAvailabilityHelper.convertProductIdsWithZero
                // replaces the trimmed list and is what the caller chunks and sends.
                productIds = GetStockAvailabilityHelper.convertProductIdsWithZero(productIds);
            } else {
                VodafoneLogger.log("ERROR", "getSaleableHardwareProducts getting Null or Empty values");
            }
        } catch (ProductSchemaException e) {
            VodafoneLogger.log("ERROR", "Exception Occurrec.. " + e);
        }
        VodafoneLogger.log("DEBUG", "End of updateSockLevelDatainCoherence method:");
        // Null when the schema lookup returned no products or threw; otherwise the converted ID
        // list.
        return productIds;
    }
}
