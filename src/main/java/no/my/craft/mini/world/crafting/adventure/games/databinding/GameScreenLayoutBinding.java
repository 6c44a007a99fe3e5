/*
 * Wraps the inflated game screen layout so callers reach its text input views through typed
 * fields. Both inflate overloads end in bind, which searches the root for the edit text and its
 * input layout and throws if either is absent. The root RelativeLayout is exposed both as the
 * binding root and as multiRl.
 */
package no.my.craft.mini.world.crafting.adventure.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import no.my.craft.mini.world.crafting.adventure.games.BackDismissTextInputEditText;
import no.my.craft.mini.world.crafting.adventure.games.R;

public final class GameScreenLayoutBinding implements ViewBinding {
	private final RelativeLayout rootView;
	public final BackDismissTextInputEditText multiEditText;
	public final TextInputLayout multiInput;
	/**
	 * Holds the same object as rootView, because no separate child is looked up for it.
	 */
	public final RelativeLayout multiRl;

	private GameScreenLayoutBinding(RelativeLayout rootView, BackDismissTextInputEditText multiEditText,
			TextInputLayout multiInput, RelativeLayout multiRl) {
		this.rootView = rootView;
		this.multiEditText = multiEditText;
		this.multiInput = multiInput;
		this.multiRl = multiRl;
	}

	@Override
	public RelativeLayout getRoot() {
		return rootView;
	}

	public static GameScreenLayoutBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static GameScreenLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// Inflates detached and adds the view afterward, so when attachToParent is true parent
		// must be non-null.
		View rootView = inflater.inflate(R.layout.gameScreenLayout, parent, false);
		if (attachToParent) {
			parent.addView(rootView);
		}
		return bind(rootView);
	}

	public static GameScreenLayoutBinding bind(View rootView) {
		// Holds the id of the view that was looked up last, reported if it is missing
		int missingId;
		// A missing view breaks out of this block to the throw below, so reaching the return means
		// both lookups succeeded.
		missingId: {
			missingId = R.id.multiEditText;
			BackDismissTextInputEditText multiEditText = (BackDismissTextInputEditText) ViewBindings.findChildViewById(rootView, missingId);
			if (multiEditText == null) {
				break missingId;
			}

			missingId = R.id.multiInput;
			TextInputLayout multiInput = (TextInputLayout) ViewBindings.findChildViewById(rootView, missingId);
			if (multiInput == null) {
				break missingId;
			}

			// This cast throws ClassCastException if the layout's root is not a RelativeLayout.
			RelativeLayout rootLayout = (RelativeLayout) rootView;
			return new GameScreenLayoutBinding(rootLayout, multiEditText, multiInput, rootLayout);
		}
		// If the input layout is missing, missingId still holds R.id.multiInput, so that view's
		// resource name is reported.
		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
	}
}
