package android.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * The app's generated mapper glue. DataBindingUtil creates this class itself and asks it for
 * bindings; it hands each call on to the app's DataBinderMapperImpl, which extends it.
 */
public class DataBinderMapper {
    /** The manifest's minSdkVersion, read by ViewDataBinding. */
    public static final int TARGET_MIN_SDK = 21;

    private DataBinderMapper mImpl;

    private DataBinderMapper impl() {
        if (mImpl == null) {
            mImpl = new com.norlano.micafaculty.DataBinderMapperImpl();
        }
        return mImpl;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return impl().getDataBinder(component, view, layoutId);
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return impl().getDataBinder(component, views, layoutId);
    }

    public int getLayoutId(String tag) {
        return impl().getLayoutId(tag);
    }

    public String convertBrIdToString(int id) {
        return impl().convertBrIdToString(id);
    }

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
