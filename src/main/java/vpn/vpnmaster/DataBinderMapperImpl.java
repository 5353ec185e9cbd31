/*
 * Maps fragment_main, the one layout this app binds, to its generated binding class for the merged
 * mapper. getDataBinder answers only for that layout id and requires the root's tag, getLayoutId
 * maps that tag back to the id, and convertBrIdToString knows only the catch-all id 0.
 */
package vpn.vpnmaster;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vpn.vpnmaster.databinding.FragmentMainBindingImpl;

/**
 * What the data-binding compiler generates for the app: fragment_main, tagged
 * layout/fragment_main_0 at its root, binds to FragmentMainBindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    public static final String FRAGMENT_MAIN_TAG = "layout/fragment_main_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For any other layout id this mapper has no binding and answers null.
        if (layoutId != R.layout.fragment_main) {
            return null;
        }
        // A root whose tag differs, including a null tag, is rejected instead of bound.
        if (!FRAGMENT_MAIN_TAG.equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + view.getTag());
        }
        return new FragmentMainBindingImpl(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return FRAGMENT_MAIN_TAG.equals(tag) ? R.layout.fragment_main : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }
}
