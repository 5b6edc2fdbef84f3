package altator.coding.preschoollearning;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Fills a grid with one cell per entry. Each cell is an ImageView (memory_img) showing the
 * entry's letter image. It serves the lesson menus, the Quran screen and the memory game cards.
 */
public class MemoryAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<Letters> mItems;

    public MemoryAdapter(Context context, ArrayList<Letters> items) {
        mContext = context;
        mItems = items;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View cell = convertView;
        if (cell == null) {
            cell = LayoutInflater.from(mContext).inflate(R.layout.memory_item, parent, false);
        }
        ImageView memory_img = cell.findViewById(R.id.memory_img);
        memory_img.setImageResource(mItems.get(position).getLetterImage());
        return cell;
    }
}
