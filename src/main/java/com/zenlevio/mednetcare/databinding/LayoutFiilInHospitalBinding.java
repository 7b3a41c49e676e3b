/*
 * Gives typed access to the views of the layout_fiil_in_hospital layout, so callers need no
 * lookups of their own. Both inflate overloads inflate the layout and pass its root to bind. bind
 * finds each required child by id in a fixed order, wraps the nested include in its own binding,
 * and then calls the private constructor. If any child is missing, bind throws a
 * NullPointerException that names it, so every field of a returned binding is non-null.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

/**
 * ViewBinding 类，代表 Hospital（住院）信息布局（layout_fiil_in_hospital.xml）。
 * 负责持有根布局和主要 UI 控件的引用。
 */
public final class LayoutFiilInHospitalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView; // 根布局

  @NonNull
  public final ImageView downButton; // 下拉按钮

  @NonNull
  public final ConstraintLayout hospitalContainer; // 住院信息主容器

  @NonNull
  public final TextView hospitalInfo; // 住院信息文本

  @NonNull
  public final LayoutHospitalInfoIncludeBinding hospitalInfoInclude; // 住院信息子布局

  @NonNull
  public final LinearLayout questionContainer; // 问题容器

  // 构造方法，初始化各个视图引用
  private LayoutFiilInHospitalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView downButton, @NonNull ConstraintLayout hospitalContainer,
      @NonNull TextView hospitalInfo,
      @NonNull LayoutHospitalInfoIncludeBinding hospitalInfoInclude,
      @NonNull LinearLayout questionContainer) {
    this.rootView = rootView;
    this.downButton = downButton;
    this.hospitalContainer = hospitalContainer;
    this.hospitalInfo = hospitalInfo;
    this.hospitalInfoInclude = hospitalInfoInclude;
    this.questionContainer = questionContainer;
  }

  // 返回根布局
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  // 通过 LayoutInflater 创建 Binding 对象（不指定 parent）
  @NonNull
  public static LayoutFiilInHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // 通过 LayoutInflater 创建 Binding 对象（可指定 parent）
  @NonNull
  public static LayoutFiilInHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; the view
    // is attached by hand below, and bind sees the same root either way.
    View root = inflater.inflate(R.layout.layout_fiil_in_hospital, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this addView call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  // 绑定已存在的 View 到 Binding 对象
  @NonNull
  public static LayoutFiilInHospitalBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id set to the first view not
    // found. For example, if down_button exists but hospital_container does not, the message names
    // hospital_container and the later ids are never searched.
    missingId: {
      id = R.id.down_button;
      ImageView downButton = rootView.findViewById(id);
      if (downButton == null) {
        break missingId;
      }

      id = R.id.hospital_container;
      ConstraintLayout hospitalContainer = rootView.findViewById(id);
      if (hospitalContainer == null) {
        break missingId;
      }

      id = R.id.hospital_info;
      TextView hospitalInfo = rootView.findViewById(id);
      if (hospitalInfo == null) {
        break missingId;
      }

      id = R.id.hospital_info_include;
      View hospitalInfoInclude = rootView.findViewById(id);
      if (hospitalInfoInclude == null) {
        break missingId;
      }
      // The include's root goes to its own binding, whose bind throws the same kind of exception
      // if one of the include's fields is missing.
      LayoutHospitalInfoIncludeBinding binding_hospitalInfoInclude = LayoutHospitalInfoIncludeBinding.bind(hospitalInfoInclude);

      id = R.id.question_container;
      LinearLayout questionContainer = rootView.findViewById(id);
      if (questionContainer == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // raises ClassCastException here.
      return new LayoutFiilInHospitalBinding((LinearLayout) rootView, downButton,
          hospitalContainer, hospitalInfo, binding_hospitalInfoInclude, questionContainer);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
