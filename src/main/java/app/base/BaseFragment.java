package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.event.PostEvent;
import de.greenrobot.event.EventBus;

/**
 * A fragment that inflates its layout into {@link #rootView}, sets up its views in
 * {@link #initViews} and, while its views exist, receives the {@link PostEvent}s posted on the
 * app's event bus in {@link #onEventMainThread}.
 */
public abstract class BaseFragment extends Fragment {

    /** Id of the app's event bus, EventBus.getDefault(), that carries the editor's PostEvents. */
    public static final int POST_EVENT_BUS = 2;

    protected View rootView;

    public abstract int getLayoutId();

    public abstract void initViews(Bundle savedInstanceState);

    /** Called on the main thread for each PostEvent posted on a bus the fragment accepts. */
    public abstract void onEventMainThread(PostEvent event);

    public abstract void onRefresh();

    /** Whether the fragment subscribes to the bus of that id. */
    public abstract boolean acceptsEventBus(int eventBusId);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, since the Fragment attaches the returned view itself.
        // initViews runs after this line, so it can look up views in rootView.
        rootView = inflater.inflate(getLayoutId(), container, false);
        initViews(savedInstanceState);
        // Registered only after initViews, so no event reaches a fragment whose views aren't set
        // up yet.
        if (acceptsEventBus(POST_EVENT_BUS)) {
            EventBus.getDefault().register(this);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Unregistered before the views are destroyed, so onEventMainThread never runs against
        // views that are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
