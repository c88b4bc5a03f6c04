/*
 * Inflates the dynamic screen layout and, once the view exists, attaches itself as click listener
 * to a content container.
 */
package com.drasato.gjyx.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.drasato.gjyx.BaseFragment;
import com.drasato.gjyx.R;

public class DynamicFragment extends BaseFragment implements View.OnClickListener {
    LinearLayout contentLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_fragment_dynamic, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The id is looked up through the host activity rather than through the fragment's own
        // view. So content_layout must be present in the activity's view hierarchy at this point;
        // otherwise the lookup gives null and setOnClickListener throws.
        contentLayout = (LinearLayout) getActivity().findViewById(R.id.content_layout);
        contentLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }
}
