/*
 * Shows the labels passed to newInstance as a vertical list through UtilitiesListAdapter. The
 * labels travel in the fragment arguments under "labels", are read back in onCreateView, and the
 * view binding made there is released in onDestroyView.
 */
package com.jalravia.zpay.Utilities.Views;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Utilities.Adapters.UtilitiesListAdapter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the utilities whose labels it is given; a row opens that utility's screen.
 */
public class UtilitiesFragment extends Fragment {

    @BindView(R.id.rv_utilities)
    RecyclerView rvUtilities;
    Unbinder unbinder;

    /**
     * Stores a copy of the array as a string ArrayList under "labels", the key onCreateView reads;
     * an empty array gives an empty list.
     */
    public static UtilitiesFragment newInstance(String[] labels) {
        UtilitiesFragment fragment = new UtilitiesFragment();
        Bundle args = new Bundle();
        args.putStringArrayList("labels", new ArrayList<>(Arrays.asList(labels)));
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_utilities, container, false);
        unbinder = ButterKnife.bind(this, root);
        rvUtilities.setLayoutManager(new LinearLayoutManager(getContext()));
        // The fragment must be created through newInstance so that its arguments and the "labels"
        // entry exist.
        rvUtilities.setAdapter(new UtilitiesListAdapter(getContext(), getArguments().getStringArrayList("labels")));
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, rvUtilities is null until the next onCreateView binds it again.
        unbinder.unbind();
    }
}
