/*
 * Sends log output through one static Logger that starts as Logger.NONE. Every logging method
 * checks for NONE first, so no string formatting is done while logging is off. instantiateLogger
 * builds an implementation from a class name by reflection. It returns null instead of throwing,
 * so its result can be passed straight to setLogger.
 */
package com.cydero.analytics.util;

import com.cydero.analytics.Logger;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Constructor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LogUtils {

  /**
   * Never null: callers compare against Logger.NONE rather than null.
   */
  @NotNull
  private static Logger logger = Logger.NONE;

  /**
   * A null argument resets to Logger.NONE, which keeps the field non-null and turns logging off.
   */
  public static void setLogger(@Nullable Logger newlogger) {
    if (newlogger == null) {
      logger = Logger.NONE;
    } else {
      logger = newlogger;
    }
  }

  public static void log(String message) {
    if (logger != Logger.NONE) {
      logger.log(message);
    }
  }

  public static void log(String messageFormat, Object... args) {
    if (logger != Logger.NONE) {
      logger.log(String.format(messageFormat, args));
    }
  }

  public static void visibleLog(String messageFormat, Object... args) {
    if (logger != Logger.NONE) {
      logger.visibleLog(String.format(messageFormat, args));
    }
  }

  /**
   * Logs the formatted message with an "ERROR: " prefix, then the stack trace. For example,
   * ("failed %d", 5) logs "ERROR: failed 5" followed by the trace.
   */
  public static void logException(Throwable exception, String messageFormat, Object... args) {
    if (logger != Logger.NONE) {
      logger.log(String.format("ERROR: %s", String.format(messageFormat, args)));
      logException(exception);
    }
  }

  /**
   * The logger gets both a text copy of the stack trace and the Throwable itself; a null exception
   * logs nothing.
   */
  public static void logException(@Nullable Throwable exception) {
    if (logger != Logger.NONE && exception != null) {
      //Send the string version of the stack trace
      final StringWriter stringWriter = new StringWriter();
      exception.printStackTrace(new PrintWriter(stringWriter));
      logger.log(stringWriter.toString());

      //Send the java Throwable object as well
      logger.logException(exception);
    }
  }

  /**
   * Prints the failure to standard error and returns null instead of passing the exception on.
   */
  @Nullable
  public static Logger instantiateLogger(String clazz) {
    Logger logger = null;
    try {
      logger = instantiateLoggerOrDie(clazz);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return logger;
  }

  private static Logger instantiateLoggerOrDie(String clazz) {
    final Class<Logger> loggerClass;
    try {
      loggerClass = (Class<Logger>)Class.forName(clazz);
      if (null == loggerClass) {
        throw new NullPointerException("Class does not exist " + clazz);
      }
    } catch (Exception e) {
      throw new RuntimeException("Could not load logger implementation", e);
    }
    // Rejects interfaces and any class that does not implement Logger, before trying to construct
    // it.
    if (loggerClass.isInterface() || !Logger.class.isAssignableFrom(loggerClass)) {
      throw new RuntimeException(loggerClass + " must implement " + Logger.class);
    }
    Constructor<Logger> emptyConstructor = null;
    // Takes the first declared constructor with no parameters; if none exists, loading fails.
    for (Constructor<?> constructor : loggerClass.getDeclaredConstructors()) {
      if (constructor.getParameterTypes().length == 0) {
        emptyConstructor = (Constructor<Logger>)constructor;
        break;
      }
    }
    if (emptyConstructor == null) {
      throw new RuntimeException("Logger must have a non-args constructor");
    }
    final Logger implementation;
    try {
      implementation = emptyConstructor.newInstance();
    } catch (Exception e) {
      throw new RuntimeException("Can't instantiate logger implementation");
    }
    if (implementation != null) {
      return implementation;
    }
    throw new RuntimeException("Unicorns: instantiation didn't fail but logger was null  for " + clazz);
  }
}
