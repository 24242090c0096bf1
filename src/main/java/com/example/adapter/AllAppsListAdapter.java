/*
 * Adapts a list of ItemAbout entries into list rows, each showing an app name, a description and a
 * logo. The constructor keeps the activity, the row layout id and the list, and builds one
 * ImageLoader. getView then reuses or inflates a row, fills its two text views, sets a typeface
 * loaded from assets on them, and hands the logo string to that loader.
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
public class AllAppsListAdapter extends ArrayAdapter<ItemAbout>{
	 private Activity activity;
	    private List<ItemAbout> items;
	    private int row;
	    /**
	     * Holds the entry of the latest getView call; it is overwritten for every row, so it
	     * carries nothing from one row to the next.
	     */
	    private ItemAbout objAllBean;
	 
	    public AllAppsListAdapter(Activity act, int resource, List<ItemAbout> arrayList) {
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
	 
	        // A recycled row already carries its ViewHolder as its tag; only a freshly inflated
	        // row, inflated without a parent, needs a new one.
	        if (view == null) {
	 
	            LayoutInflater inflater = (LayoutInflater) activity
	                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	            view = inflater.inflate(row, null);
	 
	            holder = new ViewHolder();
	 
	            view.setTag(holder);
	 
	        } else {
	            holder = (ViewHolder) view.getTag();
	        }
	 
	        // Guards positions past the end: with 3 items, position 3 gives 4 > 3, and the row
	        // comes back unfilled.
	        if ((items == null) || ((position + 1) > items.size()))
	            return view;
	 
	        objAllBean = items.get(position);
	 
	        
	        
	        holder.txttitle = view.findViewById(R.id.txt_appstitle);
	        holder.txttitle.setText(objAllBean.getAppName().toString());
	        holder.txtdesc = view.findViewById(R.id.txt_appsdesc);
	        holder.txtdesc.setText(objAllBean.getComDes().toString());
	        holder.img_cat = view.findViewById(R.id.img_cat);
	    	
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
