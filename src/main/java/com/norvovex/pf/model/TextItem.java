/*
 * Serializable pair of a label and a description, of which only the label can be read back.
 */
package com.norvovex.pf.model;

/**
 * 标签和值组件
 * 
 */
public class TextItem extends DeepCopyableItem {
	private String label;

	private String description;

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
