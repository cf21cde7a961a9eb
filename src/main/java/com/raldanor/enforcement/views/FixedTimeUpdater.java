/*
 * Calls every registered OnUpdate listener at a fixed interval through a self-reposting Runnable
 * on the given Handler. Adding a listener starts the cycle if none is running, and removing the
 * last one sets the cancel flag. A canceled runnable stops reposting the next time it fires, and a
 * new listener then starts a fresh notifier.
 */
package com.raldanor.enforcement.views;

import android.os.Handler;

import com.raldanor.enforcement.services.Logging;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class FixedTimeUpdater {
  private final Handler handler;
  private final Long updateMillis;
  private FixedRateNotifier notifier;
  private List<OnUpdate> listeners = new ArrayList<>();

  public FixedTimeUpdater(Handler handler, int updateSeconds) {
    this.handler =handler;
    // For example, 30 seconds becomes 30000 ms between notifications.
    updateMillis = TimeUnit.SECONDS.toMillis(updateSeconds);
  }

  /**
   * Starts periodical updating
   */
  private void start() {
    notifier = new FixedRateNotifier();
    // The first notification comes one full interval after start, not right away.
    handler.postDelayed(notifier, updateMillis);
  }

  private void notifyUpdate() {
    // Iterating over a copy lets listeners add or remove listeners during a round. In RxJava's
    // forEach, an exception from a listener is logged and the rest of that round is skipped.
    Observable.from(new ArrayList<>(listeners))
      .forEach(
        OnUpdate::onUpdate,
        e -> Logging.log("FixedTimeUpdater", "Exception happened", e)
      );
  }

  public void addListener(OnUpdate listener) {
    listeners.add(listener);
    if (!isRunning()) start();
  }

  public void removeListener(OnUpdate listener) {
    listeners.remove(listener);
    // The cycle is canceled only when the list becomes empty.
    if (listeners.isEmpty() && notifier != null)
      notifier.cancel();
  }

  public boolean isRunning() {
    return notifier != null && !notifier.isCanceled;
  }

  private class FixedRateNotifier implements Runnable {
    private boolean isCanceled;

    @Override
    public void run() {
      // The canceled runnable stays queued until it fires once more and exits here without
      // reposting.
      if (isCanceled) return;

      notifyUpdate();
      handler.postDelayed(this, updateMillis);
    }

    /**
     * Sets cancel flag for Runnable
     * Runnable will not be removed from poster queue until next cycle
     */
    public void cancel() {
      isCanceled = true;
    }
  }

  public interface OnUpdate {
    void onUpdate();
  }
}
