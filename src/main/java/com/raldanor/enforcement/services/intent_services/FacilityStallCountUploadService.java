/*
 * Uploads every pending FacilityStallCount record when the service handles an intent, and reports
 * progress over the event bus. onHandleIntent loads the pending list, builds an UploadResult sized
 * to it, then posts each item. Each publish response either replaces the stored row or raises the
 * error count, and both paths resend the result. The run state lives in a static field that is
 * shared with the static observe and subscribe helpers UI code calls.
 */
package com.raldanor.enforcement.services.intent_services;

import android.content.Intent;

import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.data.objects.local.FacilityStallCount;
import com.raldanor.enforcement.data.services.DataService;
import com.raldanor.enforcement.data.services.PublishFacilityStallCountService;
import com.raldanor.enforcement.di.scopes.Network;
import com.raldanor.enforcement.messages.EventBus;
import com.raldanor.enforcement.messages.Message;
import com.raldanor.enforcement.services.ForegroundService;
import com.raldanor.enforcement.services.Logging;
import com.raldanor.enforcement.services.UIMessenger;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class FacilityStallCountUploadService extends UploadWorkerService {

	private static final String TAG = FacilityStallCountUploadService.class.getSimpleName();
	/**
	 * Static, so the helpers can read the latest state without a service instance; each run moves
	 * it to STARTED, then COMPLETED, then back to PENDING.
	 */
	public static ServiceState state = ServiceState.PENDING;
	/**
	 * Set once the pending query emits; success and error change it, so they rely on startUpload
	 * running only after that.
	 */
	private UploadResult result;

	@Network
	@Inject
	PublishFacilityStallCountService publishFacilityStallCountService;

	@Inject
	UIMessenger uiMessenger;

	public FacilityStallCountUploadService() {
		MainApplication.getAppComponent().inject(this);
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		state = ServiceState.STARTED;
		send(new State(state));

		startForeground(ForegroundService.FOREGROUDN_ID, ForegroundService.buildNotification(this));

		queryResolver.resolveComplexContent(FacilityStallCount.class, new FacilityStallCount.GetPending())
				.toList()
				.doOnNext(items -> result = new UploadResult(items.size()))
				.doOnNext(items -> notifyResultChanged())
				.filter(items -> items.size() != 0)
				.onErrorResumeNext(Observable.empty())
				.subscribe(this::startUpload);

		// Runs right after subscribing, whether items were found or the query failed.
		complete();
	}

	private void notifyResultChanged() {
		send(new UploadResultMessage(result));
	}

	/**
	 * doOnCompleted fires once every item has been handed to post; whether the publish calls have
	 * answered by then depends on whether execute emits synchronously.
	 */
	private void startUpload(List<FacilityStallCount> items) {
		Observable.from(items)
				.doOnNext(this::post)
				.doOnCompleted(this::completeUpload)
				.subscribe();
	}

	/**
	 * Sends COMPLETED and then PENDING back to back, so listeners see the run end and the state
	 * reset for the next intent.
	 */
	private void complete() {
		state = ServiceState.COMPLETED;
		send(new State(state));
		state = ServiceState.PENDING;
		send(new State(state));
	}

	/**
	 * Diagnostic only: counts the pending rows again and logs how many remain.
	 */
	private void completeUpload() {
		queryResolver.resolveContent(FacilityStallCount.class, new FacilityStallCount.GetPending())
				.count()
				.subscribe(count -> Logging.log(TAG, "Upload finished " + count + " left in pending"));
	}

	private void post(FacilityStallCount item) {
		// On success the item the server returns is stored over the row found by the original
		// item's id.
		publishFacilityStallCountService
				.execute(item)
				.subscribe(newItem -> success(newItem, item.getId()), this::error);
	}

	/**
	 * Counts and resends every failure, including code -2. The emitted service exceptions are
	 * filtered to code -2; isEmpty then emits true only when none matched, and the true filter
	 * lets only that case reach the log.
	 */
	private void error(Throwable throwable) {
		result.incrementError();
		notifyResultChanged();

		// log everything except error code -2
		DataService.ServiceException.getServiceException(throwable)
				.filter(sExc -> sExc.getError() == -2)
				.isEmpty()
				.filter(x -> x)
				.subscribe(x -> Logging.log(TAG, "", throwable));
	}

	/**
	 * item is the published copy; uuid is the local id of the row it replaces.
	 */
	private void success(FacilityStallCount item, long uuid) {
		result.incrementUploaded();
		notifyResultChanged();
		queryResolver.updateContent(new FacilityStallCount.GetById(uuid), item);
	}


	/**
	 * Unlike subscribeToProgress, this emits only later State messages and does not resend the
	 * current state.
	 */
	public static Observable<ServiceState> observeState(EventBus eventBus) {
		return eventBus.filterBy(State.class).map(Message::getData);
	}

	public static Subscription subscribeToError(EventBus eventBus, Action1<FacilityStallCount> action) {
		return eventBus.subscribeTo(Error.class, ce -> action.call(ce.getData()));
	}

	public static Subscription subscribeToProgress(EventBus eventBus, Action1<FacilityStallCount> action) {
		// Also sends the current static state on the bus, so observeState subscribers can get it
		// without waiting for the next change.
		Subscription subscribe = eventBus.subscribeTo(Progress.class, ce -> action.call(ce.getData()));
		eventBus.sendInUi(new State(state));

		return subscribe;
	}

	public static Observable<UploadResult> observeResult(EventBus eventBus) {
		return eventBus.filterBy(UploadResultMessage.class).map(Message::getData);
	}

	/**
	 * Each message type is its own subclass because the bus routes messages by class through
	 * filterBy and subscribeTo.
	 */
	private static class Progress extends Message<FacilityStallCount> {
		private Progress(FacilityStallCount data) {
			super(data);
		}
	}

	private static class Error extends Message<FacilityStallCount> {
		private Error(FacilityStallCount data) {
			super(data);
		}
	}

	private static class State extends Message<ServiceState> {

		private State(ServiceState data) {
			super(data);
		}
	}

	private static class UploadResultMessage extends Message<UploadResult> {

		private UploadResultMessage(UploadResult data) {
			super(data);
		}
	}
}
