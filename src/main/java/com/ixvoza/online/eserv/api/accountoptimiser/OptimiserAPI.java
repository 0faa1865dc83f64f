/*
 * Gathers account optimisation results for the current user. It loads optimiser configuration,
 * brings the active account up to date with pending orders, finds the basket, and asks an
 * OptimisationFinder which optimisers apply to the account and to the basket. getOptimisations is
 * the only public entry: it builds a configuration map for the call, adds the caller's utilities
 * or the session context and the basket key, and passes that same map instance to every optimiser
 * it runs. One optimiser runs on the calling thread in sequentialProcessor. Two or more are
 * scheduled on a work manager looked up by name, and the code falls back to sequential running
 * when the name or the lookup is unavailable. Most failures are rethrown as an
 * AccountOptimisationAPIException with an AOP code, usually through exceptionIndentifier.
 */
package com.ixvoza.online.eserv.api.accountoptimiser;

import com.ixvoza.online.eserv.api.accountoptimiser.helper.OptimiserAPIHelper;
import com.ixvoza.online.eserv.api.accountoptimiser.implementation.FixedOptimiser;
import com.ixvoza.online.eserv.api.accountoptimiser.implementation.RedSharerOptimiser;
import com.ixvoza.online.eserv.api.accountoptimiser.implementation.TVOptimiser;
import com.ixvoza.online.eserv.api.accountoptimiser.interfaces.Optimiser;
import com.ixvoza.online.eserv.api.accountoptimiser.response.Optimisation;
import com.ixvoza.online.eserv.basketmanagementapi.Basket;
import com.ixvoza.online.eserv.basketmanagementapi.BasketAPI;
import com.ixvoza.online.eserv.constants.AccountOptimiserEnum;
import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.common.StringHelper;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.framework.utility.exception.AccountOptimisationAPIException;
import com.ixvoza.online.eserv.framework.utility.exception.BasketAPIException;
import com.ixvoza.online.eserv.framework.utility.exception.SIException;
import com.ixvoza.online.eserv.framework.utility.exception.VFExceptionUtils;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.xmlparser.exception.VFXmlException;
import com.ixvoza.online.eserv.helper.sessioncontextapi.SessionContextAPIHelper;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Account;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;
import com.ixvoza.online.eserv.sessioncontextapi.SessionContextAccountAPI;

import commonj.work.WorkException;
import commonj.work.WorkItem;
import commonj.work.WorkManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.solr.client.solrj.SolrServerException;

/**
 * The Class OptimiserAPI.
 */
public final class OptimiserAPI {

    /**
     * Instantiates a new optimiser api.
     */
    private OptimiserAPI() {
    }
    
    /**
     * Divisor that turns the elapsed milliseconds into seconds for the timing log. For example,
     * 2500 ms / 1000 gives 2.5, and the division is in double arithmetic because the start and end
     * times are held as doubles.
     */
    private static final int THOUSAND = 1000;
    
    /**
     * Default wait for the scheduled work, in milliseconds and kept as text, used when the
     * configuration gives no thread wait time. It is parsed with Long.valueOf just like a
     * configured value.
     */
    private static final String TEN_THOUSAND = "10000";
    
    /**
     * Key under which checkBasket stores the basket key in the per-call configuration map, so
     * every optimiser that receives the map can see it.
     */
    private static String basketKeyString = "basketKey";

    /**
     * Get all Supported Optimisations.
     * 
     * @param iOnlineUtilities
     *            Online Utilities
     * @return Optimization List
     * @throws SIException 
     * @throws AccountOptimisationAPIException
     *             throw when any system and business error occurred
     */
    public static List<Optimisation> getOptimisations(
            final IOnlineUtilities... iOnlineUtilities)
            throws AccountOptimisationAPIException, SIException {
        VodafoneLogger.log("INFO",
                "Start getOptimisations method API");
        // Stays null unless at least one optimiser is found, so a call that finds no optimisers
        // returns null rather than an empty list.
        List<Optimisation> responseList = null;
        
        // The finder is queried twice, once with the account and once with the basket, and both
        // results are appended to optimiserList in that order.
        OptimisationFinder optimisationFinder = new OptimisationFinder();
        List<Optimiser> optimiserList = new ArrayList<Optimiser>();
        // The wall-clock start is kept as a double so that the elapsed-time division below yields
        // fractional seconds.
        double startTime = System.currentTimeMillis();
        SessionContext sessionContext = null;
        // The configuration is loaded again on every call into a map of this call's own. It must
        // run before the empty check below and before anything is put into the map.
        Map<String, Object> configMap = getAccountOptimiserConfig();
        // The active account is read here only to decide whether pending orders must be merged
        // into the session, and this happens before the configuration check further down.
        Account activeAccountObj = SessionContextAPIHelper.getsessionContext(iOnlineUtilities).getActiveAccount();
        
        VodafoneLogger.log("DEBUG",
                "Before Calling updateSessionWithPendingOrders");
        if(activeAccountObj !=null){
            // Runs only for a signed-in account. It updates the session, and the active account is
            // then read again after the configuration check.
            SessionContextAccountAPI.updateSessionWithPendingOrders(activeAccountObj.getAccountID(),iOnlineUtilities);
        }
        
        VodafoneLogger.log("DEBUG",
                "After Calling updateSessionWithPendingOrders");
        // A null or empty configuration ends the call with AOP,210 in the else branch, before any
        // basket or optimiser work is done.
        if (null != configMap && !configMap.isEmpty()) {
            // When utilities were passed, the varargs array itself is stored for the optimisers.
            // Otherwise the no-argument helper supplies the session context, so exactly one of the
            // two keys is set per call.
            if (null != iOnlineUtilities && iOnlineUtilities.length > 0) {
                VodafoneLogger.log("DEBUG",
                        "iOnlineUtilities is not null setting into configmap");
                configMap.put("onlineutilities",
                        iOnlineUtilities);
            } else {
                sessionContext = SessionContextAPIHelper.getsessionContext();
                configMap.put("sessioncontext",
                        sessionContext);
            }
            
            // Read again after updateSessionWithPendingOrders, so this is the account as it stands
            // once the session has been updated.
            Account activeAccount = SessionContextAccountAPI
                    .getActiveAccount(iOnlineUtilities);
            VodafoneLogger.log("DEBUG",
                    "Active Account [" + activeAccount + "]");
            Basket basket = null;
            // checkBasket can return null when the basket key lookup fails with BAS_0018. In that
            // case the basket key is left out of the map and no basket is read.
            basket=checkBasket(configMap, iOnlineUtilities);
            
            // At least one of account or basket must exist. With neither present, the call fails
            // with the business error AOP,201 before the finder runs.
            if (activeAccount == null && basket == null) {
                VodafoneLogger.log("ERROR",
                        "Invalid Scenario : Basket is null and user is not logged");
                throw new AccountOptimisationAPIException(
                        "BUSSINES_ERROR",
                        "AOP,201",
                        "000",
                        "Both Basket and Account are null",
                        new Exception(
                                "Basket is null and user is not logged"));
            }
            VodafoneLogger.log("DEBUG",
                    "Calling OtimizationFinder .. ");
            // Both finder calls run even when one argument is null, and the combined list holds
            // the account's optimisers first and the basket's second.
            optimiserList.addAll(optimisationFinder
                    .findOptimisations(activeAccount));
            optimiserList
                    .addAll(optimisationFinder.findOptimisations(basket));

            if (null != optimiserList && !optimiserList.isEmpty()) {
                VodafoneLogger.log("DEBUG",
                        "final optimserList size .." + optimiserList.size());
                VodafoneLogger.log("DEBUG",
                        "Optimisers found....." + optimiserList);
                // The list size picks the execution path. A size of 1 runs inline on this thread,
                // and 2 or more go to the work manager, which can itself fall back to sequential
                // running.
                if (optimiserList.size() == 1) {
                    VodafoneLogger
                            .log("DEBUG",
                                    "only one optimiser found calling sequentialprocessing...");
                    responseList = sequentialProcessor(optimiserList, configMap);
                } else if (optimiserList.size() > 1) {
                    VodafoneLogger
                            .log("DEBUG",
                                    "optimisers obtained are greater than 1optimising through work manager");
                    responseList = workManagerThreadProcessor(optimiserList, configMap);
                }
            } else {
                VodafoneLogger
                        .log("DEBUG",
                                "No Optimisers found! Optimiser List is empty for this request!");
            }

            // responseList may be null here (no optimisers found, or the work list ended up empty)
            // or empty (no optimiser produced an Optimisation). Both cases only log.
            if (null != responseList && !responseList.isEmpty()) {
                VodafoneLogger.log("DEBUG",
                        "No of Response returned from API - "
                                + responseList.size());
                VodafoneLogger.log("DEBUG",
                        "responseList :: " + responseList);
            } else {
                VodafoneLogger.log("DEBUG",
                        "Response is null ");
            }
            // Elapsed time is logged in seconds. For example, a start of 1000 ms and an end of
            // 3500 ms log 2.5 seconds.
            double endTime = System.currentTimeMillis();
            VodafoneLogger.log("DEBUG",
                    "Execution time for Account Optimiser API - "
                            + (endTime - startTime)/THOUSAND + " Seconds ");
            VodafoneLogger.log("INFO",
                    "End of getOptimisations API");
            // May return null. Callers must handle both null and an empty list.
            return responseList;
        } else {
            VodafoneLogger
                    .log("ERROR",
                            "Invalid Scenario :  Config file is empty throwingexception.");
            throw new AccountOptimisationAPIException(
                    "SYSTEM_ERROR",
                    "AOP,210",
                    "000",
                    "Config File is Empty",
                    new Exception(
                            "Invalid Scenario :  Config file is empty"));
        }
    }

    /**
     * @param optimiserList
     * @throws AccountOptimisationAPIException
     */
    private static List<Optimisation> workManagerThreadProcessor(
            List<Optimiser> optimiserList, Map<String, Object> configMap)
            throws AccountOptimisationAPIException {
        // Schedules each optimiser on a work manager and waits for all of them. When the work
        // manager name cannot be read or the lookup fails, it runs the optimisers inline through
        // sequentialProcessor instead.
        VodafoneLogger.log("DEBUG",
                "Start of workManagerThreadOptimiser");
        InitialContext initialcontext = null;
        String workManagerName = null;
        List<WorkItem> workList = null;
        WorkItem workItem = null;
        Long threadWaitTimeInLong = null;
        Optimiser optimiserObj = null;
        WorkManager workManager = null;
        String threadWaitTime = null;
        List<Optimisation> responseList = null;
        String excepMsg = null;
        String errorType = "SYSTEM_ERROR";
        try {
            // The InitialContext is opened before the name lookup so the finally block can close
            // it on every path, including the fallbacks.
            initialcontext = new InitialContext();
            // Throws ResourceLoadException when the environment file or key cannot be read, which
            // is handled below by falling back to sequential processing.
            workManagerName = getWorkManagerName();
            if (!StringHelper.isEmpty(workManagerName)) {
                VodafoneLogger
                        .log("DEBUG",
                                "workManager retrieved from the config file :: "
                                        + workManagerName);
                // The configured name is resolved relative to the java:comp/env naming context. A
                // name that is not bound there raises NamingException, which leads to the
                // sequential fallback.
                workManager = (WorkManager) initialcontext
                        .lookup("java:comp/env/" + workManagerName);
                if (null != workManager) {
                    VodafoneLogger.log("DEBUG",
                            "workManager obtained" + workManager);
                    workList = new ArrayList<WorkItem>();
                    // Each optimiser is scheduled as it is reached, so earlier items may already
                    // be running while later ones are still being submitted.
                    for (Optimiser optimiser : optimiserList) {
                        // Null optimisers are skipped rather than scheduled. If every entry is
                        // skipped, workList stays empty, the waiting block below does nothing, and
                        // the method returns null.
                        if (null != optimiser && null != configMap
                                && !configMap.isEmpty()) {
                            VodafoneLogger
                                    .log("DEBUG",
                                            "configMap not null schedulingthe work");
                            // Every scheduled optimiser gets the same map instance, so all of them
                            // work on one shared map at the same time.
                            optimiser.setConfigMap(configMap);
                            // schedule may throw WorkException, which is mapped to AOP,213 by the
                            // catch below. WorkItems created before that point are not waited for.
                            workItem = workManager.schedule(optimiser);
                            workList.add(workItem);
                        }
                    }
                } else {
                    VodafoneLogger
                            .log("DEBUG",
                                    "workmanager unavailable calling sequentialprocessing");
                    // In the sequential fallback paths workList stays null, so the waiting block
                    // below is skipped and this result is returned.
                    responseList = sequentialProcessor(optimiserList, configMap);
                }
            } else {
                VodafoneLogger
                        .log("DEBUG",
                                "workManager name unavilable from config file :: calling sequential processing::::");
                responseList = sequentialProcessor(optimiserList, configMap);
            }
        } catch (NamingException namingException) {
            // A failed JNDI lookup is logged and then handled by running the same optimisers
            // inline, rather than failing the request.
            excepMsg = VFExceptionUtils
                    .getExceptionDetailsAsString(namingException);
            VodafoneLogger.log("ERROR",
                    excepMsg);
            VodafoneLogger
                    .log("DEBUG",
                            "workManagerName mismatch :: workManager is unavilable calling sequential processing");
            // This fallback call runs outside the try, so an AccountOptimisationAPIException from
            // it propagates straight to the caller. The finally block still closes the context.
            responseList = sequentialProcessor(optimiserList, configMap);

        } catch (ResourceLoadException resex) {
            // Raised by getWorkManagerName when the environment file or key is missing. This is
            // handled the same way as a naming failure.
            excepMsg = VFExceptionUtils.getExceptionDetailsAsString(resex);
            VodafoneLogger.log("ERROR",
                    excepMsg);
            VodafoneLogger
                    .log("DEBUG",
                            "unable to get the workmanager name from config calling sequential processing.");
            responseList = sequentialProcessor(optimiserList, configMap);
        } catch (WorkException wrkExp) {
            // A scheduling failure is not retried inline. It ends the call with AOP,213.
            excepMsg = VFExceptionUtils.getExceptionDetailsAsString(wrkExp);
            VodafoneLogger.log("ERROR",
                    excepMsg);
            throw new AccountOptimisationAPIException(
                    errorType,
                    "AOP,213",
                    "000", "Work Exception occured while scheduling", wrkExp);
        } catch (Exception exception) {
            // Catches anything else from the try, including an AccountOptimisationAPIException
            // thrown by the sequential calls inside it. exceptionIndentifier throws on every
            // branch, so execution never continues past this line.
            exceptionIndentifier(exception);
        } finally {
            // The context is closed whether scheduling succeeded, fell back, or threw. A failure
            // to close is only logged.
            if (null != initialcontext) {
                try {
                    initialcontext.close();
                } catch (NamingException closeException) {
                    VodafoneLogger.log("ERROR",
                            VFExceptionUtils.getExceptionDetailsAsString(closeException));
                }
            }
        }
        try {
            // workList is non-empty only when workManager was found and the configuration map was
            // non-null and non-empty in the loop, which makes configMap.get and
            // workManager.waitForAll below safe to reach.
            if (null != workList && !workList.isEmpty()) {
                VodafoneLogger
                        .log("DEBUG",
                                "workList is not empty");
                // The configured wait is read from the shared map by the THREAD_WAIT_TIME key, and
                // its toString form is used whatever type the value has.
                if (null != configMap.get(AccountOptimiserEnum.THREAD_WAIT_TIME
                        .getValue())) {
                    threadWaitTime = configMap
                            .get(
                                    AccountOptimiserEnum.THREAD_WAIT_TIME
                                            .getValue()).toString();
                    VodafoneLogger
                            .log("DEBUG",
                                    "got thread wait time from config:: "
                                            + threadWaitTime + "ms");
                }
                // No entry, or an entry that StringHelper treats as empty, falls back to 10000 ms,
                // that is, 10 seconds.
                if (StringHelper.isEmpty(threadWaitTime)) {
                    VodafoneLogger
                            .log("DEBUG",
                                    "got thread wait time from config as null::setting default value of 10 secs"
                                            + threadWaitTime);
                    threadWaitTime = TEN_THOUSAND;
                }
                if (!StringHelper.isEmpty(threadWaitTime)) {
                    // The text is trimmed before parsing, so a value of " 5000 " becomes 5000 ms.
                    // Non-numeric text makes Long.valueOf throw NumberFormatException, which the
                    // catches of this try do not handle.
                    threadWaitTimeInLong = Long
                            .valueOf(threadWaitTime.trim());

                    // waitForAll blocks for at most threadWaitTimeInLong milliseconds and returns
                    // true only if every item finished in that time. False leads to AOP,211 in the
                    // else branch.
                    if (null != threadWaitTimeInLong
                            && workManager
                                    .waitForAll(workList, threadWaitTimeInLong)) {
                        VodafoneLogger
                                .log("DEBUG",
                                        "All the threads executed"
                                                + "within the waiting time");
                        // Results are collected in workList order, which follows optimiserList
                        // order rather than finish order.
                        responseList = new ArrayList<Optimisation>();
                        for(WorkItem workitem: workList){
                        	
                        	VodafoneLogger.log("DEBUG",
                                    "\"workItem.result=\"" + workitem.getStatus());
                            optimiserObj = null;
                            // Only items whose status is 4 or 2 are read. Items in any other
                            // status contribute nothing and raise no error.
                            if (workitem.getStatus() == 4
                                    || workitem.getStatus() == 2) {
                                if (null != workitem.getResult()) {
                                    // The result is cast back to Optimiser because the scheduled
                                    // work object is the optimiser itself, which carries its
                                    // outcome and any exception it recorded.
                                    optimiserObj = (Optimiser) workitem.getResult();
                                }
                            }
                            if (null != optimiserObj) {
                                // The first recorded exception ends the whole call through
                                // exceptionIndentifier, and any Optimisation objects collected so
                                // far are discarded.
                                if (null != optimiserObj.getExceptionObj()) {
                                    VodafoneLogger
                                            .log("DEBUG",
                                                    "Exception occured throwing back the exception");
                                    exceptionIndentifier(optimiserObj
                                            .getExceptionObj());
                                } else if (null != optimiserObj
                                        .getOptimisation()) {
                                    VodafoneLogger.log("DEBUG",
                                            "Adding the optimisers to the responselist");
                                    // An optimiser that finished without an exception and without
                                    // an Optimisation is skipped silently.
                                    responseList.add(optimiserObj
                                            .getOptimisation());
                                }

                            }
                        }
                    } else {
                        // A timeout fails the whole request, even if some items had already
                        // completed.
                        VodafoneLogger
                                .log("ERROR",
                                        "Thread timeout occured. throwing exception");
                        Exception threadException = new Exception(
                                "thread timeout occured");
                        AccountOptimisationAPIException accountOptimiserException = new AccountOptimisationAPIException(
                                errorType,
                                "AOP,211",
                                "000",
                                "WorkManager threads waiting time exceeded",
                                threadException);
                        excepMsg = VFExceptionUtils
                                .getExceptionDetailsAsString(accountOptimiserException);
                        VodafoneLogger.log("ERROR",
                                excepMsg);
                        throw accountOptimiserException;
                    }
                }
            }

        } catch (InterruptedException inExp) {
            // Interruption while waiting for the work items maps to AOP,214.
            excepMsg = VFExceptionUtils.getExceptionDetailsAsString(inExp);
            VodafoneLogger.log("ERROR",
                    excepMsg);
            throw new AccountOptimisationAPIException(
                    errorType,
                    "AOP,214", "000",
                    "Interrupted Exception occured during threads execution",
                    inExp);
        } catch (WorkException wrkExp) {
            // A WorkException raised while waiting maps to the same AOP,213 code as a scheduling
            // failure.
            excepMsg = VFExceptionUtils.getExceptionDetailsAsString(wrkExp);
            VodafoneLogger.log("ERROR",
                    excepMsg);
            throw new AccountOptimisationAPIException(
                    errorType,
                    "AOP,213",
                    "000", "Work Exception occured while scheduling", wrkExp);
        }
        if (null != responseList && !responseList.isEmpty()) {
            VodafoneLogger.log("DEBUG",
                    "responseList from workManagerThreadOptimiser :: "
                            + responseList.size());
        }
        VodafoneLogger.log("DEBUG",
                "End of workManagerThreadOptimiser");
        // Returns the fallback result, the collected results, or null when nothing was scheduled.
        return responseList;
    }

    /**
     * @param optimiserList
     * @throws AccountOptimisationAPIException
     */
    private static List<Optimisation> sequentialProcessor(List<Optimiser> optimiserList, Map<String, Object> configMap)
            throws AccountOptimisationAPIException {
        // Runs the optimisers one after another on the calling thread. Each is dispatched by its
        // type string to its concrete class, given the configuration map, and asked for an
        // Optimisation.
        VodafoneLogger.log("DEBUG",
                "Start of sequentialProcessor");
        RedSharerOptimiser redSharerOptimiser = null;
        TVOptimiser tvOptimiser = null;
        FixedOptimiser fixedOptimiser = null;
        Optimisation optimisation=null;
        // Starts empty rather than null, so this path always returns a list, possibly empty.
        List<Optimisation> responseList = new ArrayList<Optimisation>();
        try {
            // Any exception in the loop stops processing of the remaining optimisers and is
            // converted by exceptionIndentifier.
            for (Optimiser optimiser : optimiserList) {
                // The comparison calls equals on the optimiser's own type, so a null type raises
                // NullPointerException, which is converted to the general AOP,200. A type that
                // matches none of the three branches leaves optimisation as it was.
                if (optimiser.getOptimiserType().equals(
                        AccountOptimiserEnum.TV.getValue())) {
                    VodafoneLogger.log("DEBUG",
                            "TVOptimiser");
                    // The cast relies on the type string agreeing with the concrete class. A
                    // mismatch raises ClassCastException, which is also converted to AOP,200.
                    tvOptimiser = (TVOptimiser) optimiser;
                    if (null != configMap){
                        tvOptimiser.setConfigMap(configMap);
                        optimisation=tvOptimiser.optimise();
                    }} 
                else if (optimiser.getOptimiserType().equals(
                        AccountOptimiserEnum.FIXED.getValue())) {
                    VodafoneLogger.log("DEBUG",
                            "FixedOptimiser");
                    fixedOptimiser = (FixedOptimiser) optimiser;
                    if (null != configMap){
                        fixedOptimiser.setConfigMap(configMap);
                        optimisation=fixedOptimiser.optimise();
                    }
                } else if (optimiser.getOptimiserType().equals(AccountOptimiserEnum.REDSHARER.getValue())){
                    VodafoneLogger.log("DEBUG",
                            "Got RedSharer Optimiser");
                    redSharerOptimiser = (RedSharerOptimiser) optimiser;
                    if(null != configMap) {
                        redSharerOptimiser.setConfigMap(configMap);
                        optimisation=redSharerOptimiser.optimise();
                    }
                }
                // optimisation is declared outside the loop and is not cleared between iterations,
                // so the list receives whatever value it holds after each pass.
                if(null != optimisation){
                    responseList.add(optimisation);
                }
            }
        } catch (Exception exception) {
            // exceptionIndentifier always throws, so the log lines and the return below run only
            // when every optimiser succeeds.
            exceptionIndentifier(exception);
        }
        VodafoneLogger.log("DEBUG",
                "responseList from sequentialProcessor :: "
                        + responseList.size());
        VodafoneLogger.log("DEBUG",
                "End of sequentialProcessor");
        return responseList;
    }

    /**
     * @param iOnlineUtilities
     * @return
     * @throws AccountOptimisationAPIException
     */
    private static Basket checkBasket(Map<String, Object> configMap,
            IOnlineUtilities... iOnlineUtilities)
            throws AccountOptimisationAPIException {
        // Looks up the basket key for the request, records it in the configuration map, and reads
        // the basket. It returns null when the key lookup fails with error code BAS_0018.
        String excepMsg = null;
        // Default error type, replaced by the BasketAPIException's own type whenever that
        // exception carries one.
        String errorType= "BUSSINES_ERROR";

        Basket basket = null;
        String basketKey = null;
        try {
            // A BasketAPIException here leaves basketKey null. The code BAS_0018 is then tolerated
            // and any other code is rethrown.
            basketKey = BasketAPI.getBasketKey(iOnlineUtilities);
            VodafoneLogger.log("DEBUG", "BasketKey retrieved [" + basketKey +"]");
            
        } catch (BasketAPIException basEx) {
            VodafoneLogger.log("ERROR",
                    "BasketAPIException while getting basketKey");
            excepMsg = VFExceptionUtils.getExceptionDetailsAsString(basEx);
            if (basEx.getErrorType() != null) {
                errorType = basEx.getErrorType().getErrType();
            }
            VodafoneLogger.log("ERROR",
                    excepMsg);
            // The code is compared without regard to case. Any code other than BAS_0018 fails the
            // call with AOP,209 and passes on the basket exception's sub-code and message.
            if (!basEx.getErrorCode().equalsIgnoreCase("BAS_0018")) {
                throw new AccountOptimisationAPIException(
                        errorType,
                        "AOP,209",
                        basEx.getSubErrorCode(),
                        basEx.getExceptionMessage(),
                        basEx);
            }
        }
        
        // The map entry and the basket read both depend on a non-null key. Without one, the method
        // returns null and no basketKey entry is added.
        if (null != basketKey) {
            VodafoneLogger.log("DEBUG", "basketKey in optimiserAPI :: " + basketKey);
            // The key is put into the shared map before the read, so the map is updated even if
            // readBasket then throws.
            configMap.put(basketKeyString, basketKey);
        	try {
				 basket = BasketAPI.readBasket(basketKey);
			}catch (BasketAPIException basEx) {
				VodafoneLogger.log("ERROR",
		                    "BasketAPIException while reading basket");
		            excepMsg = VFExceptionUtils.getExceptionDetailsAsString(basEx);
		            if (basEx.getErrorType() != null) {
		                errorType = basEx.getErrorType().getErrType();
		            }
		            VodafoneLogger.log("ERROR",
		                    excepMsg);
		            // Unlike the key lookup, every failure to read the basket is rethrown, as
		            // AOP,208.
		            throw new AccountOptimisationAPIException(
		                    errorType,
		                    "AOP,208",
		                    basEx.getSubErrorCode(),
		                    basEx.getExceptionMessage(),
		                    basEx);
				}
		}
        // Null when no key was obtained. Otherwise this is the result of readBasket.
        return basket;

    }

    /**
     * @param optimiserException
     * @throws AccountOptimisationAPIException
     */
    private static void exceptionIndentifier(Exception optimiserException)
            throws AccountOptimisationAPIException {
        // Turns any exception into an AccountOptimisationAPIException and throws it. Every branch
        // throws, so the method never returns normally, and the first matching instanceof branch
        // decides the AOP code.
        String excepMsg = null;
        // Default error type, kept for Solr, NumberFormat, Work, Interrupted and unknown
        // exceptions. The wrapper-type branches replace it with the exception's own error type
        // when it has one.
        String errorType= "SYSTEM_ERROR";
        VodafoneLogger.log("DEBUG",
                "In exceptionIndentifier method");

        // The branch order matters: an exception that matches more than one of these types gets
        // the code of the earliest branch.
        if ((Object) optimiserException instanceof WrapSystemException) {
            excepMsg = VFExceptionUtils
                    .getExceptionDetailsAsString(optimiserException);
            VodafoneLogger.log("ERROR",
                    excepMsg);
            WrapSystemException wse = (WrapSystemException) (Object) optimiserException;
            if (wse.getErrorType() != null) {
                errorType = wse.getErrorType().getErrType();
            }
            VodafoneLogger
                    .log("ERROR",
                            "WrapSystemException occured :: throwing"
                                    + "AccountOptimisationAPIException.");
            // AOP,202 carries the wrapped exception's sub-code and message, with the original
            // exception as the cause.
            throw new AccountOptimisationAPIException(
                    errorType,
                    "AOP,202",
                    wse.getSubErrorCode(), wse.getMessage(),
                    optimiserException);
        } else if ((Object) optimiserException instanceof ProductSchemaException) {
            excepMsg = VFExceptionUtils
                    .getExceptionDetailsAsString(optimiserException);
            VodafoneLogger.log("ERROR",
                    excepMsg);
            ProductSchemaException pse = (ProductSchemaException) (Object) optimiserException;
            if (pse.getErrorType() != null) {
                errorType = pse.getErrorType().getErrType();
            }
            VodafoneLogger
                    .log("ERROR",
                            "ProductSchemaException occured :: throwing"
                                    + "AccountOptimisationAPIException..");
            // ProductSchemaException maps to AOP,203, again carrying the original sub-code and
            // message.
            throw new AccountOptimisationAPIException(
                    errorType,
                    "AOP,203",
                    pse.getSubErrorCode(), pse.getMessage(),
                    optimiserException);
        } else if ((Object) optimiserException instanceof WrapBusinessException) {
            excepMsg = VFExceptionUtils
                    .getExceptionDetailsAsString(optimiserException);
            VodafoneLogger.log("ERROR",
                    excepMsg);
            WrapBusinessException wbe = (WrapBusinessException) (Object) optimiserException;
            if (wbe.getErrorType() != null) {
                errorType = wbe.getErrorType().getErrType();
            }
            VodafoneLogger
                    .log("ERROR",
                            "WrapBusinessException occured :: throwing"
                                    + "AccountOptimisationAPIException...");
            // WrapBusinessException maps to AOP,204. Its error type replaces the default
            // SYSTEM_ERROR only if one is set.
            throw new AccountOptimisationAPIException(
                    errorType,
                    "AOP,204",
                    wbe.getSubErrorCode(), wbe.getMessage(),
                    optimiserException);
        } else if (optimiserException instanceof VFXmlException) {
            excepMsg = VFExceptionUtils
                    .getExceptionDetailsAsString(optimiserException);
            VodafoneLogger.log("ERROR",
                    excepMsg);
            VFXmlException vfxmlex = (VFXmlException) optimiserException;
            if (vfxmlex.getErrorType() != null) {
                errorType = vfxmlex.getErrorType().getErrType();

            }
            VodafoneLogger
                    .log("ERROR",
                            "VFXmlException occured :: throwing"
                                    + "AccountOptimisationAPIException....");
            // XML parsing failures map to AOP,205, the same code getAccountOptimiserConfig uses
            // for its own XML failures.
            throw new AccountOptimisationAPIException(
                    errorType,
                    "AOP,205",
                    vfxmlex.getSubErrorCode(), vfxmlex.getMessage(),
                    optimiserException);
        } else if (optimiserException instanceof ResourceLoadException) {
            excepMsg = VFExceptionUtils
                    .getExceptionDetailsAsString(optimiserException);
            VodafoneLogger.log("ERROR",
                    excepMsg);
            ResourceLoadException resex = (ResourceLoadException) optimiserException;
            if (resex.getErrorType() != null) {
                errorType = resex.getErrorType().getErrType();

            }
            VodafoneLogger
                    .log("ERROR",
                            "ResourceLoadException occured :: throwing"
                                    + "AccountOptimisationAPIException.....");
            // Resource loading failures map to AOP,206 and keep the original sub-code.
            throw new AccountOptimisationAPIException(
                    errorType,
                    "AOP,206",
                    resex.getSubErrorCode(), resex.getMessage(),
                    optimiserException);
        } else if (optimiserException instanceof SolrServerException) {
            excepMsg = VFExceptionUtils
                    .getExceptionDetailsAsString(optimiserException);
            VodafoneLogger.log("ERROR",
                    excepMsg);
            SolrServerException solrex = (SolrServerException) optimiserException;
            VodafoneLogger.log("ERROR",
                    "SolrServerException occured :: throwing"
                            + "AccountOptimisationAPIException.::");
            // Search server failures map to AOP,207 with SYSTEM_ERROR and sub-code 000, because
            // this exception type offers no error type or sub-code here.
            throw new AccountOptimisationAPIException(
                    errorType,
                    "AOP,207",
                    "000", solrex.getMessage(), optimiserException);
        } else if (optimiserException instanceof NumberFormatException) {
            excepMsg = VFExceptionUtils
                    .getExceptionDetailsAsString(optimiserException);
            VodafoneLogger.log("ERROR",
                    excepMsg);
            // Number conversion failures map to AOP,212 with a fixed message in place of the
            // original one.
            throw new AccountOptimisationAPIException(
                    errorType,
                    "AOP,212",
                    "000",
                    "NumberFormat Exception occured during convertion",
                    optimiserException);
        } else if (optimiserException instanceof WorkException) {
            excepMsg = VFExceptionUtils
                    .getExceptionDetailsAsString(optimiserException);
            VodafoneLogger.log("ERROR",
                    excepMsg);
            // Work scheduling failures map to AOP,213, matching the codes thrown directly in
            // workManagerThreadProcessor.
            throw new AccountOptimisationAPIException(
                    errorType,
                    "AOP,213",
                    "000", "Work Exception occured while scheduling",
                    optimiserException);
        }

        else if (optimiserException instanceof InterruptedException) {
            excepMsg = VFExceptionUtils
                    .getExceptionDetailsAsString(optimiserException);
            VodafoneLogger.log("ERROR",
                    excepMsg);
            // Interruption maps to AOP,214, matching the wait-phase catch in
            // workManagerThreadProcessor.
            throw new AccountOptimisationAPIException(
                    errorType,
                    "AOP,214", "000",
                    "Interrupted Exception occured during threads execution",
                    optimiserException);
        } else if (optimiserException instanceof AccountOptimisationAPIException) {
            VodafoneLogger.log("ERROR",
                    "AO exception throwing it back");
            excepMsg = VFExceptionUtils
                    .getExceptionDetailsAsString(optimiserException);
            VodafoneLogger.log("ERROR",
                    excepMsg);
            // An exception that is already this API's own type is rethrown unchanged, so codes set
            // by callees such as sequentialProcessor survive a second pass through this method.
            AccountOptimisationAPIException accopExe = (AccountOptimisationAPIException) optimiserException;
            throw accopExe;
        } else {
            excepMsg = VFExceptionUtils
                    .getExceptionDetailsAsString(optimiserException);
            VodafoneLogger.log("ERROR",
                    excepMsg);
            VodafoneLogger
                    .log("ERROR",
                            "throwing general AccountOptimisationAPIException.::::");
            // Anything unmatched becomes AOP,200 with SYSTEM_ERROR, sub-code 000, and the original
            // message.
            throw new AccountOptimisationAPIException(
                    errorType,
                    "AOP,200",
                    "000", optimiserException.getMessage(),
                    optimiserException);
        }
    }

    /**
     * Method will initialize map with configuration for Account Optimiser.
     * 
     * @throws AccountOptimisationAPIException
     */
    private static Map<String, Object> getAccountOptimiserConfig()
            throws AccountOptimisationAPIException {
        // Returns a freshly loaded map. A ResourceLoadException maps to
        // AOP,206 and a VFXmlException to AOP,205, the same codes exceptionIndentifier uses.
        VodafoneLogger.log("DEBUG",
                "Start of getAccountOptimiserConfig method");
    
        String excepMsg = null;
        String errorType = "SYSTEM_ERROR";
        // Stays null if loadConfigurations returns null. The caller then treats the null like an
        // empty map and throws AOP,210.
        Map<String, Object> configMap = null;
        try {
            configMap = OptimiserAPIHelper.loadConfigurations();
            VodafoneLogger.log("DEBUG",
                    "Config File Read " + configMap);
        } catch (ResourceLoadException reslEX) {
            excepMsg = VFExceptionUtils.getExceptionDetailsAsString(reslEX);
            VodafoneLogger.log("ERROR",
                    excepMsg);
            if (reslEX.getErrorType() != null) {
                errorType = reslEX.getErrorType().getErrType();
            }
            VodafoneLogger
                    .log("ERROR",
                            "ResourceLoadException occured while reading config file:: throwing AccountOptimisationAPIException");
            throw new AccountOptimisationAPIException(
                    errorType,
                    "AOP,206",
                    reslEX.getSubErrorCode(), reslEX.getMessage(), reslEX);
        } catch (VFXmlException vfxmlEx) {
            excepMsg = VFExceptionUtils.getExceptionDetailsAsString(vfxmlEx);
            VodafoneLogger.log("ERROR",
                    excepMsg);
            if (vfxmlEx.getErrorType() != null) {
                errorType = vfxmlEx.getErrorType().getErrType();
            }
            VodafoneLogger
                    .log("ERROR",
                            "VFXmlException occured while reading config file ::throwing AccountOptimisationAPIException");
            throw new AccountOptimisationAPIException(
                    errorType,
                    "AOP,205",
                    vfxmlEx.getSubErrorCode(), vfxmlEx.getMessage(), vfxmlEx);
        }
        VodafoneLogger.log("DEBUG",
                "End of getAccountOptimiserConfig method");
        // Returned without copying, so the caller adds its own per-call entries to this same map.
        return configMap;
    }

    /**
     * Reads the work manager name from the environment resource bundle. It returns null when the
     * bundle is null, and otherwise rethrows or wraps every failure as a ResourceLoadException,
     * which the caller answers by running the optimisers sequentially.
     */
    private static String getWorkManagerName() throws ResourceLoadException {
        String workManagerName = null;
        try {
            VodafoneLogger.log("DEBUG",
                    "Start of getWorkManagerName method");
            ResourceBundle propertyRB = null;
            // The bundle may come back null. The name then stays null, and the caller's empty
            // check sends processing down the sequential path.
            propertyRB = OptimiserAPIHelper.getEnvironmentFile();
            if (null != propertyRB) {
                // ResourceBundle.getString throws MissingResourceException for an absent key. That
                // exception falls into the generic catch below and is wrapped as a
                // ResourceLoadException with AOP,200.
                workManagerName =propertyRB.getString(AccountOptimiserEnum.WORK_MANAGER.getValue()).trim();
                VodafoneLogger.log("DEBUG",
                        "workManagerName :: " + workManagerName);
            }

            VodafoneLogger.log("DEBUG",
                    "No Exception: Method executed Successfully ::");
        } catch (ResourceLoadException resEx) {
            VodafoneLogger.log("DEBUG",
                    "Resource Loader Exception Occured ::");
            // A ResourceLoadException is rethrown as it is so that its own codes reach the caller.
            throw resEx;
        } catch (Exception ex) {
            VodafoneLogger
                    .log("DEBUG",
                            "Start Generic Exception :  Throwing ResourceLoader Exception ::");
            // Any other failure, including a missing key, is wrapped with AOP,200 and sub-code
            // 000, and the original exception is kept as the cause.
            throw new ResourceLoadException(
                    ex.getMessage(),
                    "AOP,200", "000", ex);
        }
        VodafoneLogger.log("DEBUG",
                "End of getWorkManagerName method");
        // The name is trimmed before it is returned, so the caller builds the lookup name without
        // surrounding whitespace.
        return workManagerName;
    }
}
