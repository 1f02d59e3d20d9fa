package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

/**
 * The saved pictures' grid: adapts the very list of file paths it is given, and each cell, the
 * given layout (an ImageView), shows the picture at its path.
 */
public class CreationAdapter extends ArrayAdapter<String> {
    private final int resource;

    public CreationAdapter(Context context, int resource, ArrayList<String> paths) {
        super(context, resource, paths);
        this.resource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView cell = (ImageView) (convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(resource, parent, false));
        Picasso.with(getContext()).load(new File(getItem(position))).fit().centerCrop().into(cell);
        return cell;
    }
}
