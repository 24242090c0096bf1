/*
 * Turns each ItemAbout in a list into a row view with an app name, a description and a logo. One
 * ImageLoader is built from the activity in the constructor. getView reuses a recycled row or
 * inflates the given layout, then binds both text views and sets an asset typeface on them.
 * Finally it passes the logo string to that loader to fill the image view.
 */
package com.example.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import apps.kokomin.myanmarzhlaugh.R;

import com.example.imageloader.ImageLoader;
import com.example.item.ItemAbout;

import java.util.List;

@SuppressWarnings("deprecation")
public class AllAppsListAdapter_testing extends ArrayAdapter<ItemAbout>{

	 private Activity activity;
	    private List<ItemAbout> items;
	    private int row;
	    private ItemAbout objAllBean;
	 
	    public AllAppsListAdapter_testing(Activity act, int resource, List<ItemAbout> arrayList) {
	        super(act, resource, arrayList);
	 
	        activity = act;
	        row = resource;
	        items = arrayList;
	        imageLoader = new ImageLoader(activity);
	 
	    }
	 
	    @Override
	    public View getView(int position, View convertView, ViewGroup parent) {
	 
	        View view = convertView;
	 
	        ViewHolder holder;
	 
	        // Rows handed back for reuse keep their ViewHolder in the tag, so only a newly
	        // inflated row gets a fresh one.
	        if (view == null) {
	 
	            LayoutInflater inflater = (LayoutInflater) activity
	                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	            view = inflater.inflate(row, null);
	 
	            holder = new ViewHolder();
	 
	            view.setTag(holder);
	 
	        } else {
	            holder = (ViewHolder) view.getTag();
	        }
	 
	        // With a null list, or a position at or past the size (for 5 items, position 5), the
	        // row is returned as it came, with no text or image.
	        if ((items == null) || ((position + 1) > items.size()))
	            return view;
	 
	        objAllBean = items.get(position);
	 
	        holder.txttitle = view.findViewById(R.id.txt_appstitle);
	        holder.txtdesc = view.findViewById(R.id.txt_appsdesc);
			// Calling toString on a null name or description throws NullPointerException here.
			holder.txttitle.setText(objAllBean.getAppName().toString());
			holder.txtdesc.setText(objAllBean.getComDes().toString());
	        holder.img_cat=view.findViewById(R.id.img_cat);
	        
	    	
			/*Custom Font Here*/
	    	Typeface custom_font = Typeface.createFromAsset(activity.getAssets(),"ZawgyiOne.ttf");
	    	holder.txttitle.setTypeface(custom_font);
	    	holder.txtdesc.setTypeface(custom_font);
	        
	        imageLoader.DisplayImage(objAllBean.getComLogo().toString(), holder.img_cat);
	        
	        return view;
	    }
	 
	    public class ViewHolder {
	        public TextView txttitle,txtdesc;
	        public ImageView img_cat;
	    }
	 
	    public ImageLoader imageLoader;
}
