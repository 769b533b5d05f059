/*
 * Fragment base that inflates the subclass's layout without attaching it, binds views, then runs
 * view setup before listener setup. Views are unbound in onDestroyView, because the view can be
 * rebuilt while the fragment lives on. By default back navigation only logs, and no options menu
 * is requested.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.typing.Logger2;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment extends Fragment implements BaseView, BackPressHandler {
    public abstract int getLayoutResId();

    public abstract void initViews();

    public abstract void setupListeners();

    public Unbinder unbinder;

    @Override
    public void onBackFragment() {
        Logger2.log("onBackFragment");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initViews();
        setupListeners();
        return view;
    }
    @Override
    public void onDestroyView() {
        // onCreateView is final and always assigns unbinder, so it is set whenever a view exists.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Override
    public void onViewReady() {

    }

}
