/*
 * Base for the upload services: an IntentService whose worker thread is named UPLOADER, with an
 * injected query resolver and event bus shared by subclasses. It also holds a counter type for
 * pass totals and send, which posts messages through the bus's UI delivery.
 */
package com.raldanor.enforcement.services.intent_services;

import android.app.IntentService;

import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.messages.EventBus;
import com.raldanor.enforcement.messages.Message;

import javax.inject.Inject;

public abstract class UploadWorkerService extends IntentService {

    private static String UPLOAD_WORKER = "UPLOADER";

    @Inject
    QueryResolver queryResolver;

    @Inject
    EventBus eventBus;

    {
        // Java runs this before any subclass initializer, so the base fields are injected first.
        MainApplication.getAppComponent().inject(this);
    }

    public UploadWorkerService() {
        super(UPLOAD_WORKER);
    }

    /**
     * Counts for one pass: total is fixed at creation, while uploaded and errors start at 0 and
     * change only through the increments and setErrors.
     */
    public static class UploadResult {

        private int uploaded;

        private int errors;

        private final int total;

        public UploadResult(int total) {
            this.total = total;
        }

        public void incrementUploaded() {
            uploaded++;
        }

        public void incrementError() {
            errors++;
        }

        public int getUploaded() {
            return uploaded;
        }

        public int getErrors() {
            return errors;
        }

        public void setErrors(int errors) {
            this.errors = errors;
        }

        public int getTotal() {
            return total;
        }
    }

    public void send(Message message) {
        eventBus.sendInUi(message);
    }
}
