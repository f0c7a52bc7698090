/*
 * One city by name; the same name is also the text the indexable list sorts and groups it by.
 */
package com.ps.godana.bean;

import java.io.Serializable;

import me.yokeyword.indexablerv.IndexableEntity;

public class CityBean implements IndexableEntity, Serializable {
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String getFieldIndexBy() {
		return name;
	}
}
