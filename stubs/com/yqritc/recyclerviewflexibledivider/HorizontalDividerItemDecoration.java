// Stand-in for recyclerview-flexibledivider: AndroidX's divider under every row, the last one too.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

public class HorizontalDividerItemDecoration extends DividerItemDecoration {

    private HorizontalDividerItemDecoration(Context context) {
        super(context, VERTICAL);
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        // DividerItemDecoration already draws one under the last row.
        public Builder showLastDivider() {
            return this;
        }

        /**
         * Unlike the library, the last divider is drawn even without showLastDivider.
         */
        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(context);
        }
    }
}
