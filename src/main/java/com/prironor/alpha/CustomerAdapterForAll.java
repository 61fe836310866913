/*
 * Feeds a GridView one cell per name. getView inflates or reuses grid_cell and fills its image and
 * name by position, and isSolved swaps the image for cong when the cell's 1-based number is in
 * solved. The three arrays are kept as given and must line up by index.
 */
package com.prironor.alpha;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The cells of a stage grid: one per name, showing its image and name. A cell whose 1-based number
 * is among the solved values shows the cong drawable in place of its own image.
 */
public class CustomerAdapterForAll extends BaseAdapter {
    /**
     * Names in cell order; its length sets getCount, so imageId must be at least as long.
     */
    String[] result;
    int[] imageId;
    int[] solved;
    LayoutInflater inflater;

    public CustomerAdapterForAll(Context context, String[] prgmNameList, int[] prgmImages, int[] solved1) {
        result = prgmNameList;
        imageId = prgmImages;
        solved = solved1;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return result.length;
    }

    @Override
    public Object getItem(int position) {
        return result[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is refilled in place, so both of its views are set on every call.
        View cell = convertView != null ? convertView : inflater.inflate(R.layout.grid_cell, parent, false);
        ImageView image = (ImageView) cell.findViewById(R.id.image);
        TextView name = (TextView) cell.findViewById(R.id.name);
        image.setImageResource(isSolved(position + 1) ? R.drawable.cong : imageId[position]);
        name.setText(result[position]);
        return cell;
    }

    /**
     * A linear scan of solved; an empty array, as GroupLevels passes, always gives false.
     */
    private boolean isSolved(int number) {
        for (int s : solved) {
            if (s == number) {
                return true;
            }
        }
        return false;
    }
}
