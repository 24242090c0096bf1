/*
 * Holds app-wide static values: tab titles and count, remote JSON addresses, JSON key names for
 * app and category entries, server path prefixes and query suffixes, and a few mutable fields.
 * Every field is static, so all classes share one copy of each.
 */
package com.example.util;

import java.io.Serializable;

public class Constant implements Serializable {
	/**
	 * Only static fields are declared, and static fields are not serialized, so an instance
	 * carries no data.
	 */
	private static final long serialVersionUID = 1L;

	public static String [] tabs = {"Laugh", "Book", "Yata", "Quote", "Pics", "Images", "More", "Favorites", "Policy"};
	/**
	 * Set by hand to match the nine entries of tabs; adding a tab without raising this count
	 * leaves the count and the array out of step.
	 */
	public static int tabscount = 9;
	public static int CATEGORY_IDD;
	
	public static String privacypolicylink = "http://policy-host.example/AppMaker/Laugh/privacy_policy.html";
	public static final String jsonlink = "http://www.apps-host.example/AppMaker/Laugh/appsLink.json";
	public static final String appslistlink = "http://www.apps-host.example/AppMaker/Laugh/appsAdvs.json";
	
	
	/**
	 * Name of the JSON array of app entries; the COMPANY_DETAILS keys below name the fields of one
	 * such entry.
	 */
	public static final String appsadvs_arrayname = "AppsAdvs";
	
	public static final String COMPANY_DETAILS_ID	= "id";
	public static final String COMPANY_DETAILS_APPNAME 	= "app_name";
	public static final String COMPANY_DETAILS_COMLOGO 	= "app_logo";
	public static final String COMPANY_DETAILS_COMDES 	= "app_description";
	public static final String COMPANY_DETAILS_COMSITE 	= "app_website";
	public static final String COMPANY_DETAILS_COMMAIL = "app_email";
	
	public static final String CATEGORY_IMAGE = "category_image";
	public static final String CATEGORY_NAME = "category_name";
	public static String CATEGORY_TITLE;
	public static String Imagelink;
	
	/**
	 * CATEGORY_ITEM_NAME, CATEGORY_ITEM_IMAGE and CATEGORY_ITEM_CID hold the same strings as
	 * CATEGORY_NAME, CATEGORY_IMAGE and CATEGORY_CID.
	 */
	public static final String CATEGORY_ARRAY_NAME 	= "NewsApp";
	public static final String CATEGORY_ITEM_CAT_ID 	= "nid";
	public static final String CATEGORY_ITEM_NEWSHEADING 	= "news_heading";
	public static final String CATEGORY_ITEM_NEWSDESCRI 	= "news_description";
	public static final String CATEGORY_ITEM_NEWSIMAGE 	= "news_image";
	public static final String CATEGORY_ITEM_NEWSDATE 	= "news_date";
	public static final String CATEGORY_ITEM_NEWSSTATUS 	= "news_status";
	public static final String CATEGORY_ITEM_CID 	= "cid";
	public static final String CATEGORY_ITEM_NAME 	= "category_name";
	public static final String CATEGORY_ITEM_IMAGE 	= "category_image";
	public static final String CATEGORY_ITEM_STATUS 	= "status";
	public static final String CATEGORY_CID 	= "cid";
	
	public static String SERVER_IMAGE_CATEGORY = "/upload/category/";
	public static String SERVER_IMAGE_NEWSLIST_THUMBS = "/upload/thumbs/";
	public static String SERVER_IMAGE_NEWSLISTDETAILS = "/upload/";

	public static String LATEST_URL	= "?latest_news=10";
	public static String CATEGORY_URL	= "";
	/**
	 * Ends in an empty cat_id parameter, so it forms a complete query only once an id follows it.
	 */
	public static String CATEGORY_ITEM_URL	= "?cat_id=";
	
	public static String COMPANY_DETAILS_URL	= "?apps_details";
	
	
	
	///////////////////////Link  1/////////////////////\\\\\\\
	public static String SERVER_Cartoon_CATEGORY = "/upload/category/";
	/**
	 * Each of the four link groups repeats the category prefix, thumbs prefix and cat_id suffix
	 * above under its own names.
	 */
	public static String SERVER_Cartoon_NEWSLIST_THUMBS = "/upload/thumbs/";
	public static String Cartoon_URL	= "";
	public static String Cartoon_ITEM_URL	= "?cat_id=";
	///////////////////////Link  2/////////////////////\\\\\\\
	public static String SERVER_Cartoon2_CATEGORY = "/upload/category/";
	public static String SERVER_Cartoon2_NEWSLIST_THUMBS = "/upload/thumbs/";
	public static String Cartoon2_URL	= "";
	public static String Cartoon2_ITEM_URL	= "?cat_id=";
	///////////////////////Link  3/////////////////////\\\\\\\\
	public static String SERVER_Cartoon3_CATEGORY = "/upload/category/";
	public static String SERVER_Cartoon3_NEWSLIST_THUMBS = "/upload/thumbs/";
	public static String Cartoon3_URL	= "";
	public static String Cartoon3_ITEM_URL	= "?cat_id=";
	///////////////////////Link  4/////////////////////\\\\\\\\
	public static String SERVER_Cartoon4_CATEGORY = "/upload/category/";
	public static String SERVER_Cartoon4_NEWSLIST_THUMBS = "/upload/thumbs/";
	public static String Cartoon4_URL	= "";
	public static String Cartoon4_ITEM_URL	= "?cat_id=";
	
	public static int Interstial_detl_count;
	
	public static int FavouriteItem = 0;

}
