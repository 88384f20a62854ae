/*
 * Holds one favorite wallpaper's id and image value, which DatabaseHandler fills from the fid and
 * fimg columns.
 */
package com.zalrevan;

public class Pojo {

	private String wallid, wallimg;

	public Pojo(String wallid, String wallimg) {
		this.wallid = wallid;
		this.wallimg = wallimg;
	}

	public Pojo() {
	}

	public Pojo(String wallid) {
		this.wallid = wallid;
	}

	public String getwallid() {
		return wallid;
	}

	public void setwallid(String wallid) {
		this.wallid = wallid;
	}
	public String getwallimg() {
		return wallimg;
	}

	public void setwallimg(String wallimg) {
		this.wallimg = wallimg;
	}
}
