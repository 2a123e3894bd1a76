/*
 * The RecyclerView's touch listener and the ItemTouchHelper callbacks share two pieces of state:
 * the position of the one open row and a cache of buttons for each position. onSwiped records the
 * open row, and onChildDraw limits how far it slides and paints the buttons, noting where each was
 * drawn. The touch listener then tests taps against those regions. Swiping another row closes the
 * first.
 */
package com.jalravia.zpay.Utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.MotionEvent;
import android.view.View;

import com.jalravia.zpay.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Swiping a row of the RecyclerView to the left uncovers the buttons the subclass gives for it;
 * tapping one hands the row's position to its listener, tapping elsewhere puts the row back.
 * It attaches itself to the RecyclerView it is made with, in place of the one made before it there.
 */
public abstract class SwipeHelper extends ItemTouchHelper.SimpleCallback {

    private static final int BUTTON_WIDTH_DP = 80;

    private final RecyclerView recyclerView;
    private final float buttonWidth;
    /**
     * Buttons for each adapter position, built the first time they are needed and dropped when
     * that row closes.
     */
    private final Map<Integer, List<UnderlayButton>> buttons = new HashMap<>();
    /**
     * Adapter position of the open row, or -1 when no row is open.
     */
    private int swipedPos = -1;

    public SwipeHelper(Context context, RecyclerView recyclerView) {
        // No drag directions and left swipes only, which is why onMove never needs to allow a
        // move.
        super(0, ItemTouchHelper.LEFT);
        this.recyclerView = recyclerView;
        this.buttonWidth = BUTTON_WIDTH_DP * context.getResources().getDisplayMetrics().density;
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Acts only while a row is open and the finger lifts; returning false lets the
                // RecyclerView go on handling the event.
                if (swipedPos < 0 || event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                RecyclerView.ViewHolder swiped = SwipeHelper.this.recyclerView.findViewHolderForAdapterPosition(swipedPos);
                // A tap inside the open row's bounds goes to its buttons; a tap outside it, or one
                // made when the row's view is not found, closes the row.
                if (swiped != null && event.getY() >= swiped.itemView.getTop() && event.getY() < swiped.itemView.getBottom()) {
                    for (UnderlayButton button : buttonsOf(swiped)) {
                        if (button.onClick(event.getX(), event.getY())) {
                            return true;
                        }
                    }
                    return false;
                }
                recoverSwipedItem();
                return false;
            }
        });
        // The tag holds the helper last attached to this RecyclerView; detaching it keeps two
        // callbacks from acting on the same swipes.
        ItemTouchHelper previous = (ItemTouchHelper) recyclerView.getTag(R.id.swipe_helper);
        if (previous != null) {
            previous.attachToRecyclerView(null);
        }
        ItemTouchHelper helper = new ItemTouchHelper(this);
        helper.attachToRecyclerView(recyclerView);
        recyclerView.setTag(R.id.swipe_helper, helper);
    }

    public abstract void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons);

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int pos = viewHolder.getAdapterPosition();
        // Swiping a different row closes the one that was open before it.
        if (swipedPos != pos) {
            recoverSwipedItem();
        }
        swipedPos = pos;
    }

    /**
     * Holds the row at the width of its buttons and draws them in the space it leaves.
     */
    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        float translationX = dX;
        View item = viewHolder.itemView;
        int pos = viewHolder.getAdapterPosition();
        if (pos >= 0 && actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0) {
            List<UnderlayButton> rowButtons = buttonsOf(viewHolder);
            // Scales the slide so that a full swipe uncovers exactly the buttons. With a
            // 1080-pixel row, two 160-pixel buttons and a dX of -1080, the row moves -320. With no
            // buttons the result is zero and the row stays put.
            translationX = dX * rowButtons.size() * buttonWidth / item.getWidth();
            float right = item.getRight();
            // Each button gets an equal share of the uncovered strip; the first button in the list
            // is drawn at the right edge and the rest go leftward.
            float width = -translationX / rowButtons.size();
            for (UnderlayButton button : rowButtons) {
                float left = right - width;
                button.onDraw(c, new RectF(left, item.getTop(), right, item.getBottom()), pos);
                right = left;
            }
        }
        super.onChildDraw(c, recyclerView, viewHolder, translationX, dY, actionState, isCurrentlyActive);
    }

    private List<UnderlayButton> buttonsOf(RecyclerView.ViewHolder viewHolder) {
        int pos = viewHolder.getAdapterPosition();
        List<UnderlayButton> rowButtons = buttons.get(pos);
        if (rowButtons == null) {
            rowButtons = new ArrayList<>();
            // The subclass fills the empty list. Even an empty result is cached, so the subclass
            // is not asked again for that position.
            instantiateUnderlayButton(viewHolder, rowButtons);
            buttons.put(pos, rowButtons);
        }
        return rowButtons;
    }

    private void recoverSwipedItem() {
        if (swipedPos >= 0) {
            // Forgetting the buttons and asking the adapter to rebind the row means the next swipe
            // builds fresh ones.
            buttons.remove(swipedPos);
            recyclerView.getAdapter().notifyItemChanged(swipedPos);
            swipedPos = -1;
        }
    }

    public interface UnderlayButtonClickListener {
        void onClick(int pos);
    }

    /**
     * A coloured button with an icon over its text, drawn under a swiped row.
     */
    public static class UnderlayButton {
        private final Context context;
        private final String text;
        private final int imageResId;
        private final int color;
        private final UnderlayButtonClickListener clickListener;
        private RectF clickRegion;
        private int pos;

        public UnderlayButton(Context context, String text, int imageResId, int color, UnderlayButtonClickListener clickListener) {
            this.context = context;
            this.text = text;
            this.imageResId = imageResId;
            this.color = color;
            this.clickListener = clickListener;
        }

        boolean onClick(float x, float y) {
            // Before the first draw there is no region, so no tap can hit the button.
            if (clickRegion != null && clickRegion.contains(x, y)) {
                clickListener.onClick(pos);
                return true;
            }
            return false;
        }

        void onDraw(Canvas c, RectF rect, int pos) {
            Paint paint = new Paint();
            paint.setColor(color);
            c.drawRect(rect, paint);

            Drawable icon = ContextCompat.getDrawable(context, imageResId);
            // The cast binds before the division: a 160 by 150 region gives a minimum of 150, so
            // the icon is 50 pixels square.
            int size = (int) Math.min(rect.width(), rect.height()) / 3;
            int left = (int) (rect.centerX() - size / 2f);
            // The icon sits just above the centre line with its bottom edge on it, leaving room
            // for the text below.
            int top = (int) (rect.centerY() - size);
            icon.setBounds(left, top, left + size, top + size);
            icon.draw(c);

            paint.setColor(Color.WHITE);
            paint.setTextSize(context.getResources().getDisplayMetrics().scaledDensity * 12);
            paint.setTextAlign(Paint.Align.CENTER);
            c.drawText(text, rect.centerX(), rect.centerY() + size / 2f + paint.getTextSize(), paint);

            // Kept so the touch listener can test taps against where the button was last drawn.
            clickRegion = rect;
            this.pos = pos;
        }
    }
}
