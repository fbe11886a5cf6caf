/*
 * Keeps a fixed list of 19 city names; the getter returns the mutable backing list itself, not a
 * copy.
 */
package com.jalsanix.hcsj.model;

import androidx.lifecycle.ViewModel;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CityModel extends ViewModel {

   private List<String> _cityList = CollectionsKt.arrayListOf( new String[]{"合肥", "上海", "广州", "深圳", "武汉", "西安", "杭州", "北京", "郑州", "成都", "天津", "宁波", "福州", "济南", "青岛", "重庆", "东莞", "沈阳", "长春"});

   public final List<String> getCityList() {
      return this._cityList;
   }
}
