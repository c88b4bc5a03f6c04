/*
 * Describes one survey item: its series and title names, a select type, the option strings,
 * whether it is selected, and whether an "other" entry with its own text applies. The constructor
 * sets all fields at once, and setters can change them later.
 */
package com.drasato.gjyx.entry;

public class TaskSurvey {
	private boolean isOther;
	private boolean isSelect;
	private String otherTxt;
	private String selectType;//0:出行前   1：周中
	/**
	 * The constructor and setSelectArr keep the caller's array rather than a copy, so later writes
	 * to that array show through getSelectArr.
	 */
	private String[] selectArr;
	private String seriesName;
	private String titleName;
	
	public TaskSurvey(boolean isOther, boolean isSelect, String otherTxt,
			String selectType,String[] selectArr,String seriesName,String titleName) {
		this.isOther = isOther;
		this.isSelect = isSelect;
		this.otherTxt = otherTxt;
		this.selectType = selectType;
		this.selectArr = selectArr;
		this.seriesName = seriesName;
		this.titleName = titleName;
	}
	
	public String getOtherTxt() {
		return otherTxt;
	}
	public String[] getSelectArr() {
		return selectArr;
	}
	public String getSelectType() {
		return selectType;
	}
	public String getSeriesName() {
		return seriesName;
	}
	public String getTitleName() {
		return titleName;
	}
	public boolean isOther() {
		return isOther;
	}
	public boolean isSelect() {
		return isSelect;
	}
	public void setOther(boolean isOther) {
		this.isOther = isOther;
	}
	public void setOtherTxt(String otherTxt) {
		this.otherTxt = otherTxt;
	}
	public void setSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}
	public void setSelectArr(String[] selectArr) {
		this.selectArr = selectArr;
	}
	public void setSelectType(String selectType) {
		this.selectType = selectType;
	}
	public void setSeriesName(String seriesName) {
		this.seriesName = seriesName;
	}
	public void setTitleName(String titleName) {
		this.titleName = titleName;
	}
	
}
