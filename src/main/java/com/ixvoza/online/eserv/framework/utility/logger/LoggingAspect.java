package com.ixvoza.online.eserv.framework.utility.logger;

import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Aspect class for LoggingAspect.
 * 
 * This class Intercepts and logs entry and exit from all method
 * having @Loggable interceptor
 * 
 * @Loggable
 * public void method1()
 * @Loggable
 * public void method2(String str)
 */

@Aspect
public class LoggingAspect {    
    
    /**
     * Excludes this aspect itself so its own logging calls are not intercepted again.
     */
    @Pointcut("execution(@com.ixvoza.online.eserv.framework.utility.logger.Loggable * *(..))&&  !within(com.ixvoza.online.eserv.framework.utility.logger.LoggingAspect)")
    public void entryExitLogging() {
    	
    }
    
    /**
     * VodafoneLogger takes the caller three frames up, which here is this advice method, so
     * entries name the aspect rather than the annotated method.
     */
    @Before("entryExitLogging()")
    public final void beforeEntryCode() {
        VodafoneLogger.log(VodafoneLogger.LOGLEVEL_DEBUG, "START");
    }

    
    @After("entryExitLogging()")
    public final void afterEntryCode() {
        VodafoneLogger.log(VodafoneLogger.LOGLEVEL_DEBUG, "END");
    }  
}
