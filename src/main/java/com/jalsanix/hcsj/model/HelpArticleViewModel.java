/*
 * Supplies five help-article entries. Each is built from a title, a numeric string, a drawable
 * resource and a PDF file name that repeats the title. The getter returns the mutable backing list
 * itself.
 */
package com.jalsanix.hcsj.model;

import androidx.lifecycle.ViewModel;

import com.jalsanix.hcsj.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class HelpArticleViewModel extends ViewModel {

   private List<HelpPassItem> _article = CollectionsKt.arrayListOf(
      new HelpPassItem[]{new HelpPassItem("货车安全行车指南", "8474", R.drawable.m, "货车安全行车指南.pdf"), new HelpPassItem("货拉拉货运货车司机注册指南", "10932", R.drawable.n, "货拉拉货运货车司机注册指南.pdf"), new HelpPassItem("货运车辆上路，要做好几项检查", "7789", R.drawable.o, "货运车辆上路，要做好几项检查.pdf"), new HelpPassItem("司机管理制度", "17643", R.drawable.p, "司机管理制度.pdf"), new HelpPassItem("《安全驾驶、货物安全、心理健康》——为货车司机提供的安全守则", "7343", R.drawable.q, "《安全驾驶、货物安全、心理健康》——为货车司机提供的安全守则.pdf")}
   );

   public final List<HelpPassItem> getArticleList() {
      return this._article;
   }
}
