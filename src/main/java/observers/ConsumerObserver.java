/*
 * Sits between an upstream source and a downstream Observer, running a consumer on subscription
 * and an action on disposal. onSubscribe runs the consumer before handing itself downstream; if
 * the consumer throws, the upstream is disposed and downstream gets an empty disposable followed
 * by the error. The upstream field switches to DISPOSED on dispose, completion or error, so each
 * of these takes effect at most once.
 */
package observers;

import analytics.AnalyticsLogger;

import app.disposable.Disposable;

import functions.Action;
import functions.RxConsumer;

import internal.DisposableHelper;
import internal.EmptyDisposable;

import app.rx.Observer;

public final class ConsumerObserver implements Observer, Disposable {

   public final Action onDisposeAction;
   public final RxConsumer onSubscribeConsumer;
   public final Observer downstream;
   public Disposable upstream;

   public ConsumerObserver(Observer downstream, RxConsumer onSubscribeConsumer, Action onDisposeAction) {
      this.downstream = downstream;
      this.onSubscribeConsumer = onSubscribeConsumer;
      this.onDisposeAction = onDisposeAction;
   }

   public final void dispose() {
      Disposable current = this.upstream;
      DisposableHelper disposed = DisposableHelper.DISPOSED;
      if(current != disposed) {
         // Set before the action runs so a re-entrant dispose is a no-op; an action failure is
         // reported and the upstream is still disposed.
         this.upstream = disposed;
         try {
            this.onDisposeAction.run();
         } catch (Throwable error) {
            AnalyticsLogger.throwIfFatal(error);
            AnalyticsLogger.reportError(error);
         }

         current.dispose();
      }

   }

   public final boolean isDisposed() {
      return this.upstream.isDisposed();
   }

   public final void onComplete() {
      Disposable current = this.upstream;
      DisposableHelper disposed = DisposableHelper.DISPOSED;
      if(current != disposed) {
         this.upstream = disposed;
         this.downstream.onComplete();
      }

   }

   public final void onError(Throwable error) {
      Disposable current = this.upstream;
      DisposableHelper disposed = DisposableHelper.DISPOSED;
      if(current != disposed) {
         this.upstream = disposed;
         this.downstream.onError(error);
      } else {
         AnalyticsLogger.reportError(error);
      }

   }

   public final void onNext(Object value) {
      // Items pass straight through without checking whether this observer is disposed.
      this.downstream.onNext(value);
   }

   public final void onSubscribe(Disposable disposable) {
      Observer observer = this.downstream;

      try {
         this.onSubscribeConsumer.accept(disposable);
      } catch (Throwable error) {
         AnalyticsLogger.throwIfFatal(error);
         disposable.dispose();
         this.upstream = DisposableHelper.DISPOSED;
         // Downstream receives onSubscribe before onError, as the Observer protocol requires.
         observer.onSubscribe(EmptyDisposable.INSTANCE);
         observer.onError(error);
         return;
      }

      // The new disposable is stored and this observer handed downstream only when validate
      // accepts it.
      if(DisposableHelper.validate(this.upstream, disposable)) {
         this.upstream = disposable;
         observer.onSubscribe(this);
      }

   }
}
