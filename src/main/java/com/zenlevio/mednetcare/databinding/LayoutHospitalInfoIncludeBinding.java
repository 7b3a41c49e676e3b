/*
 * Binds the four input fields of the layout_hospital_info_include layout.
 * LayoutFiilInHospitalBinding.bind calls bind with its hospital_info_include view, so a missing
 * field here aborts the outer binding as well. Standalone, inflate inflates the layout and passes
 * the root to the same bind. bind checks divsion, doctor_name, hospital_name and room in that
 * order, and throws a NullPointerException naming the first one absent.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

/**
 * ViewBinding 类，代表住院（Hospital）信息的子布局（layout_hospital_info_include.xml）。
 * 负责持有根布局和主要 UI 控件的引用。
 */
public final class LayoutHospitalInfoIncludeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView; // 根布局

  @NonNull
  public final EditText divsion; // 科室录入框

  @NonNull
  public final EditText doctorName; // 主治医生录入框

  @NonNull
  public final EditText hospitalName; // 住院医院录入框

  @NonNull
  public final EditText room; // 病房录入框

  // 构造方法，初始化各个视图引用
  private LayoutHospitalInfoIncludeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText divsion, @NonNull EditText doctorName, @NonNull EditText hospitalName,
      @NonNull EditText room) {
    this.rootView = rootView;
    this.divsion = divsion;
    this.doctorName = doctorName;
    this.hospitalName = hospitalName;
    this.room = room;
  }

  // 返回根布局
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  // 通过 LayoutInflater 创建 Binding 对象（不指定 parent）
  @NonNull
  public static LayoutHospitalInfoIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // 通过 LayoutInflater 创建 Binding 对象（可指定 parent）
  @NonNull
  public static LayoutHospitalInfoIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching; parent only shapes the layout params.
    View root = inflater.inflate(R.layout.layout_hospital_info_include, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  // 绑定已存在的 View 到 Binding 对象
  @NonNull
  public static LayoutHospitalInfoIncludeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break reports the exact field that failed. When the outer
    // binding calls this, the search runs only within the include's own root.
    missingId: {
      id = R.id.divsion;
      EditText divsion = rootView.findViewById(id);
      if (divsion == null) {
        break missingId;
      }

      id = R.id.doctor_name;
      EditText doctorName = rootView.findViewById(id);
      if (doctorName == null) {
        break missingId;
      }

      id = R.id.hospital_name;
      EditText hospitalName = rootView.findViewById(id);
      if (hospitalName == null) {
        break missingId;
      }

      id = R.id.room;
      EditText room = rootView.findViewById(id);
      if (room == null) {
        break missingId;
      }

      // The cast expects the include's top element to be a LinearLayout; another type throws
      // ClassCastException.
      return new LayoutHospitalInfoIncludeBinding((LinearLayout) rootView, divsion, doctorName,
          hospitalName, room);
    }
    // Only reached by a break; getResourceName builds the message from the id of the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
