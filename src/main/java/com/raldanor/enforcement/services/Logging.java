/*
 * Static front for remote logging. It wraps each call in a message model, puts that in a LogEntry
 * with a fresh LogHeader, serialises it with GetLogEntry and sends it through a single
 * AndroidLogger. The singleton is built when the class is first loaded and calls
 * MainApplication.getInstance(), so the application object must exist before any logging call. A
 * failure to create the logger is written to Logcat. A failure while sending an entry is dropped.
 */
package com.raldanor.enforcement.services;

import android.content.Context;
import android.util.Log;

import com.logentries.logger.AndroidLogger;
import com.raldanor.enforcement.Interfaces.ILogMessage;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.Models.BasicLogMessage;
import com.raldanor.enforcement.Models.ComplexLogMessages;
import com.raldanor.enforcement.Models.ExceptionLogMessage;
import com.raldanor.enforcement.Models.LogEntry;
import com.raldanor.enforcement.Models.LogHeader;
import com.raldanor.enforcement.Models.LogMessage;
import com.raldanor.enforcement.Models.ObjectLogMessage;
import com.raldanor.enforcement.Models.UnExpectedErrorLogMessage;

import java.io.IOException;

public class Logging {

    private static final String TAG = "Logging";
    private AndroidLogger _logger;

    private static final String ANDROID_SPECIFIC_LOG_TOKEN = "LOGENTRIES_TOKEN_PLACEHOLDER";

    /**
     * Created in the static initialiser, so the first call to any log method triggers logger
     * creation.
     */
    private static final Logging logging = new Logging(MainApplication.getInstance());

    private Logging(Context c) {
        try {
            synchronized (Logging.class) {
                // If createInstance throws, _logger stays null. Later sends then throw inside
                // instanceLog(LogEntry), where the exception is swallowed.
                _logger = AndroidLogger.createInstance(c, false, true, false, null, 0, ANDROID_SPECIFIC_LOG_TOKEN, true);
                _logger.log("Logging Service Started");
            }
        } catch (IOException e) {
            Log.e("LogEntries", e.getMessage(), e);
        }
    }

    private void instanceLog(ILogMessage message) {

        LogEntry le = new LogEntry();
        le.Header = new LogHeader();
        le.Body = message;
        instanceLog(le);
    }

    private void instanceLog(String message) {
        LogEntry le = new LogEntry();
        le.Header = new LogHeader();
        le.Body = new LogMessage(message);
        instanceLog(le);
    }

    private void instanceLog(Exception e) {
        LogEntry le = new LogEntry();
        le.Header = new LogHeader();
        // Only the exception message is kept, not its type or stack trace. logWithAllData passes
        // the throwable itself into ExceptionLogMessage.
        le.Body = new LogMessage(e.getMessage());
        instanceLog(le);

    }

    /**
     * Every path ends here. Any exception from serialising or sending is caught, so logging never
     * throws to the caller.
     */
    private void instanceLog(LogEntry logEntry) {
        try {
            String message = logEntry.GetLogEntry();
            _logger.log(message);

        } catch (Exception ex) {
            // Ignored: logging this failure here would recurse
        }
    }

    public static void log(ILogMessage message) {
        logging.instanceLog(message);
    }

    public static void log(String message) {
        logging.instanceLog(message);
    }

    public static void log(Exception ex) {
        logging.instanceLog(ex);
    }

    public static void log(String title, String message) {
        log(new BasicLogMessage(title, message));
    }

    /**
     * Java prefers non-varargs overloads, so log("t", "m") goes to BasicLogMessage. Only one
     * string or three or more reach ComplexLogMessages.
     */
    public static void log(String title, String... messages) {
        log(new ComplexLogMessages(title, messages));
    }

    /**
     * For log("t", "a", "b") this overload beats the varargs one, so three strings produce an
     * ObjectLogMessage.
     */
    public static void log(String title, String message, Object o) {
        log(new ObjectLogMessage(title, message, o));
    }

    /**
     * A Throwable third argument picks this overload over the Object one because the type is more
     * specific.
     */
    public static void log(String title, String message, Throwable e) {
        log(new UnExpectedErrorLogMessage(title, message, e));
    }

    public static void logWithAllData(Throwable throwable) {
        log(new ExceptionLogMessage(throwable));
    }
}
