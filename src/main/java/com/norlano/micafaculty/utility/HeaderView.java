/*
 * A RelativeLayout that inflates a header layout into itself and, when declared in XML with the
 * first MyCustomView attribute, puts that text into the header TextView. Every constructor runs
 * init; the code-only one passes null, so the layout's own text stays.
 */
package com.norlano.micafaculty.utility;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norlano.micafaculty.R;

public class HeaderView extends RelativeLayout {
    public HeaderView(Context context) {
        super(context);
        init(null);
    }
    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }
    public HeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }
    private TextView header;
    private void init(@Nullable AttributeSet set){
        // Attaching to this makes the inflated views children of this view, so findViewById on the
        // next line can find the header.
        inflate(getContext(), R.layout.view_header_layout,this);
        header = (TextView)findViewById(R.id.text_header_view);
        if (set == null){
            return;
        }
        TypedArray ta = getContext().obtainStyledAttributes(set,R.styleable.MyCustomView);
        // Index 0 is the first attribute of MyCustomView. When it is absent, getString returns
        // null and the header keeps the layout's own text.
        String headerText = ta.getString(0);
        if (headerText != null) {
            header.setText(headerText+"");
        }
        // Returns the TypedArray to the shared pool; it must not be read after this.
        ta.recycle();
    }
}
