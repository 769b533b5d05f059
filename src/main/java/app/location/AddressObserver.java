/*
 * Serves two roles picked by kind. Kind 0 passes addresses from a LocationHelper's lookup chain to
 * its callback. Any other kind drives a RadarAnimationView's frame loop from timer ticks. For the
 * radar role onSubscribe has to run first, because it stores the subscription on the view, and the
 * tick handler later disposes it.
 */
package app.location;

import com.velreza.liveradar.weathermap.data.model.address.Address;

import app.ui.radar.RadarAnimationView;

public final class AddressObserver implements io.reactivex.rxjava3.core.Observer<Object> {
    public final int kind;
    public final Object target;

    public AddressObserver(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onNext(Object value)
    {
        switch(kind)
        {
            case 0:
                Address address = (Address) value;
                AddressCallback addressCallback = ((LocationHelper)target).callback;
                if (addressCallback != null) {
                    addressCallback.onAddressFound(address);
                }
                break;
            default:
                Long tick = (Long) value;
                RadarAnimationView view = (RadarAnimationView)target;
                ++view.currentFrame;
                // When the frame counter reaches the seek bar's tick count (for example the 10th
                // tick on a 10-tick bar), the timer is disposed, loading is finished, the view is
                // marked loaded and playback restarts from frame 0. Earlier ticks only move the
                // seek bar to the new frame.
                if(view.currentFrame>=view.seekBar.getTickCount())
                {
                    if(!view.disposable.isDisposed())
                    {
                        view.disposable.dispose();
                    }
                    RadarAnimationView.finishLoading(view);

                    view.loaded = true;
                    view.currentFrame = 0;
                    view.startAnimation();
                }
                else
                {
                    view.seekBar.setProgress(view.currentFrame);
                }
                break;
        }
    }

    @Override
    public final void onError(Throwable e)
    {
        switch(kind){
            // A failed address lookup falls back to the helper's IP-based lookup; errors in the
            // radar role are ignored.
            case 0:
                ((LocationHelper)target).fetchIpAddress();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d)
    {
        switch(kind){
            case 0:
                break;
            default:
                RadarAnimationView view = (RadarAnimationView)target;
                view.disposable = d;
                break;
        }
    }
}
