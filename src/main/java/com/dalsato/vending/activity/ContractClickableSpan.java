/*
 * Turns part of a text into a tap target that opens the contract page in X5WebViewActivity. It
 * passes the contract's url and title as the "url" and "title" extras, and starts the page from
 * the signing activity that created the span.
 */
package com.dalsato.vending.activity;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.dalsato.vending.entity.UserContractEntity;

/**
 * 点击协议名称后在网页中打开协议
 */
class ContractClickableSpan extends ClickableSpan {
    final SigningActivity activity;
    final UserContractEntity userContractEntity;

    ContractClickableSpan(SigningActivity activity, UserContractEntity userContractEntity) {
        this.activity = activity;
        this.userContractEntity = userContractEntity;
    }


    @Override
    public void onClick(View widget) {
        Intent intent =  new Intent(activity, X5WebViewActivity.class);
        intent.putExtra("url", userContractEntity.getData().getUrl());
        intent.putExtra("title", userContractEntity.getData().getTitle());
        activity.startActivity(intent);
    }
}
