package com.norlano.micafaculty.view.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.databinding.CourseMaterialsFragmentBinding;
import com.norlano.micafaculty.model.MaterialsModel;
import com.norlano.micafaculty.utility.Constants;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.interfaces.ItemClick;
import com.norlano.micafaculty.utility.interfaces.onApiCall;
import com.norlano.micafaculty.view.activity.EditMaterialActivity;
import com.norlano.micafaculty.view.adaptor.MaterialsAdapter;
import com.norlano.micafaculty.viewmodel.MaterialsViewModel;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * One materials tab, listing the materials of the type in its "material_type" argument
 * ("StudyMaterial" or "CourseOutline"). Each tab has its own view model, because the view model
 * holds one list and one callback.
 */
public class MaterialsFragment extends Fragment implements onApiCall {
    CourseMaterialsFragmentBinding binding;
    MaterialsViewModel viewModel;
    MaterialsAdapter adapter;
    String materialType;

    public static MaterialsFragment newInstance(String materialType) {
        MaterialsFragment fragment = new MaterialsFragment();
        Bundle args = new Bundle();
        args.putString("material_type", materialType);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.course_materials_fragment, container, false);
        materialType = getArguments().getString("material_type");
        viewModel = ViewModelProviders.of(this).get(MaterialsViewModel.class);
        viewModel.setActivity(getActivity(), this);
        binding.recCourseFragment.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MaterialsAdapter(getActivity(), new ItemClick<MaterialsModel.Datum>() {
            @Override
            public void onItemClicked(MaterialsModel.Datum obj, int action, int position) {
                if (action == 1) {
                    confirmDelete(obj, position);
                } else if (action == 2) {
                    openEdit(obj);
                }
            }
        });
        binding.recCourseFragment.setAdapter(adapter);
        viewModel.getMaterialList(materialType);
        binding.swiprefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.swiprefresh.setRefreshing(false);
                viewModel.getMaterialList(materialType);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both tabs resume together after an add or edit; the flag is cleared only after both
        // have seen it.
        if (viewModel != null && Constants.isReloadRequire.get()) {
            viewModel.getMaterialList(materialType);
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    Constants.isReloadRequire.set(false);
                }
            });
        }
    }

    private void confirmDelete(MaterialsModel.Datum obj, int position) {
        new AlertDialog.Builder(getActivity())
                .setTitle(getResources().getString(R.string.delete))
                .setMessage(getResources().getString(R.string.delete_message, "" + obj.getTitle()))
                .setNegativeButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        viewModel.deleteMaterial(obj.getId(), position);
                    }
                })
                .setPositiveButton("No", null)
                .show();
    }

    private void openEdit(MaterialsModel.Datum obj) {
        Intent intent = new Intent(getActivity(), EditMaterialActivity.class);
        intent.putExtra("material_type", "StudyMaterial".equalsIgnoreCase(obj.getMaterialType()) ? 0 : 1);
        intent.putExtra("url", "" + obj.getMaterialUrl());
        intent.putExtra("material_id", "" + obj.getId());
        intent.putExtra("term_id", "" + obj.getTermId());
        intent.putExtra("term_name", "" + obj.getTermName());
        intent.putExtra("sub_id", "" + obj.getSubjectId());
        intent.putExtra("sub_name", "" + obj.getSubject());
        intent.putExtra("student_group_id", "" + obj.getStudentgroupId());
        intent.putExtra("student_group", "" + obj.getStudentgroup());
        intent.putExtra("title", "" + obj.getTitle());
        intent.putExtra("desc", "" + obj.getDescription());
        intent.putExtra("start_date", "" + obj.getStartDate());
        intent.putExtra("end_date", "" + obj.getEndDate());
        startActivity(intent);
    }

    @Override
    public void onStart(String apiName, String param) {
        Utils.ShowProgressBar(getActivity());
        binding.tvNoData.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(String apiName, String message, Response<ResponseBody> response) {
        if (apiName.equalsIgnoreCase("getMaterial")) {
            adapter.setList(viewModel.list);
            binding.tvNoData.setVisibility(viewModel.list.isEmpty() ? View.VISIBLE : View.GONE);
        } else if (apiName.equalsIgnoreCase("deleteMaterial")) {
            adapter.notifyItemRemoved(Integer.parseInt(message));
            binding.tvNoData.setVisibility(viewModel.list.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onError(String apiName, String error) {
        if (Utils.isValidString(error) && !error.contains("Records")) {
            Utils.showSnackbar(binding.getRoot(), error);
        }
        if (apiName.equalsIgnoreCase("getMaterial")) {
            adapter.notifyDataSetChanged();
            binding.tvNoData.setVisibility(View.VISIBLE);
        }
    }
}
