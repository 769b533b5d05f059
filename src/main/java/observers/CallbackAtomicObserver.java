/*
 * An Observer that forwards items and errors to two supplied consumers, keeping its upstream
 * Disposable in the AtomicReference it extends. onSubscribe stores the upstream at most once;
 * onError and onComplete swap in DISPOSED before running their callback, so only the first
 * terminal signal is delivered. A callback that throws from onNext cancels the upstream and turns
 * into onError, while one that throws from onError is combined with the original error and
 * reported.
 */
package observers;

import analytics.AnalyticsLogger;

import app.disposable.Disposable;

import functions.Action;
import functions.RxConsumer;

import internal.DisposableHelper;

import io.reactivex.rxjava3.exceptions.CompositeException;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import app.typing.Logger2;

import app.rx.Observer;

public final class CallbackAtomicObserver extends AtomicReference implements Observer, Disposable {

   private static final long serialVersionUID = -7251123623727029452L;
   public final RxConsumer onErrorConsumer;
   public final Action onCompleteAction;
   public final RxConsumer onSubscribeConsumer;
   public final RxConsumer onNextConsumer;


   public CallbackAtomicObserver(RxConsumer on_next_consumer, RxConsumer on_error_consumer) {
      super();
      this.onNextConsumer = on_next_consumer;
      this.onErrorConsumer = on_error_consumer;
      // Completion and subscription use the shared default callbacks.
      this.onCompleteAction = Logger2.defaultAction;
      this.onSubscribeConsumer = Logger2.defaultConsumer;
   }

   public final void dispose() {
      DisposableHelper.dispose(this);
   }

   public final boolean isDisposed() {
      boolean disposed;
      // Before onSubscribe the reference is null, so this reports false until DISPOSED is stored.
      if(this.get() == DisposableHelper.DISPOSED) {
         disposed = true;
      } else {
         disposed = false;
      }

      return disposed;
   }

   public final void onComplete() {
      if(!this.isDisposed()) {
         // Marked terminated before the callback runs, so a re-entrant or second terminal signal
         // is ignored.
         this.lazySet(DisposableHelper.DISPOSED);

         try {
            this.onCompleteAction.run();
         } catch (Throwable error) {
            AnalyticsLogger.throwIfFatal(error);
            AnalyticsLogger.reportError(error);
         }
      }

   }

   public final void onError(Throwable error) {
      if(!this.isDisposed()) {
         this.lazySet(DisposableHelper.DISPOSED);

         try {
            this.onErrorConsumer.accept(error);
         } catch (Throwable callbackError) {
            AnalyticsLogger.throwIfFatal(callbackError);
            AnalyticsLogger.reportError(new CompositeException(Arrays.asList(new Throwable[]{error, callbackError})));
         }
      } else {
         // Errors arriving after termination are reported instead of being dropped.
         AnalyticsLogger.reportError(error);
      }

   }

   public final void onNext(Object value) {
      if(!this.isDisposed()) {
         try {
            this.onNextConsumer.accept(value);
         } catch (Throwable error) {
            AnalyticsLogger.throwIfFatal(error);
            ((Disposable)this.get()).dispose();
            this.onError(error);
         }
      }

   }

   public final void onSubscribe(Disposable disposable) {
      // If setOnce refuses because an upstream is already stored, the subscribe callback does not
      // run.
      if(DisposableHelper.setOnce(this, disposable)) {
         try {
            this.onSubscribeConsumer.accept(this);
         } catch (Throwable error) {
            AnalyticsLogger.throwIfFatal(error);
            disposable.dispose();
            this.onError(error);
         }
      }

   }
}
