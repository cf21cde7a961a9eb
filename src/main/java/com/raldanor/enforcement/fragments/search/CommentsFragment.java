/*
 * Lists comments of one CommentType. The type is read from the fragment arguments written by
 * createArgs, falls back to ALL, and is passed to AdapterFragment.init as a by-type query.
 */
package com.raldanor.enforcement.fragments.search;

import android.os.Bundle;
import android.view.View;

import com.raldanor.enforcement.data.objects.odc.Comment;
import com.raldanor.enforcement.data.objects.odc.Comment.CommentType;

public class CommentsFragment extends AdapterFragment {
    private static final String TYPE = "TYPE";

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments may be absent, or may lack a TYPE entry. In both cases argType stays null and
        // the ALL fallback below applies.
        CommentType argType = null;
        if(getArguments() != null) {
            argType = (CommentType) getArguments().getSerializable(TYPE);
        }
        CommentType type = argType != null ? argType : CommentType.ALL;
        init(Comment.class, new Comment.GetCommentsByTypeQuery(type));
    }

    /**
     * Bundle to set as this fragment's arguments. Passing null stores null, which onViewCreated
     * then treats as ALL.
     */
    public static Bundle createArgs(CommentType type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(TYPE, type);
        return bundle;
    }
}
