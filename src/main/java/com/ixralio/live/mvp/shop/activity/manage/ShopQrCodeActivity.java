/*
 * Loads a shop's payment QR data by the id in the intent and shows the shop picture, name, number
 * and a QR code drawn on the device. The reply arrives as message 10013. Once the text fields and
 * picture are filled, the QR bitmap is drawn only when the code value is not blank. createQrCode
 * encodes the value with ZXing and copies the module matrix into an ARGB bitmap.
 */
package com.ixralio.live.mvp.shop.activity.manage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.mvp.shop.entity.ShopQrCodeEntity;
import com.ixralio.live.mvp.shop.persenter.ShopPresenter;

import java.util.Hashtable;

import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

/**
 * 收款二维码（商家）: the shop's picture, name and number with the QR code customers scan to pay
 * points to the shop.
 */
public class ShopQrCodeActivity extends MyBaseActivity<ShopPresenter> {

    ImageView mIvShop;
    TextView mTvName;
    TextView mTvNum;
    ImageView mIvQrCode;

    public static void startActivity(Context context, String shopId) {
        Intent intent = new Intent(context, ShopQrCodeActivity.class);
        // Read back under the same key when the query is sent.
        intent.putExtra("shopID", shopId);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shop_qr_code;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("收款二维码");
        mIvShop = findViewById(R.id.activity_shop_qr_code_iv_shop);
        mTvName = findViewById(R.id.activity_shop_qr_code_tv_name);
        mTvNum = findViewById(R.id.activity_shop_qr_code_tv_num);
        mIvQrCode = findViewById(R.id.activity_shop_qr_code_iv_code);
        // A missing extra sends a null id to the query.
        mPresenter.queryShopQrCodeInfo(Message.obtain(this), getIntent().getStringExtra("shopID"));
    }

    @Override
    public ShopPresenter obtainPresenter() {
        return new ShopPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 10013: // 二维码信息
                ShopQrCodeEntity entity = (ShopQrCodeEntity) msg.obj;
                // A null reply leaves every view unchanged.
                if (entity == null) return;
                mTvName.setText(entity.s_name);
                mTvNum.setText(entity.s_num);
                ArtUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this,
                        ImageConfigImpl.builder()
                                .imageView(mIvShop)
                                .placeholder(R.mipmap.ic_default_square)
                                .url(StringUtils.isBlank(entity.pic_url) ? "" : entity.pic_url)
                                .build());
                // Without a code value the QR view keeps its layout content.
                if (!StringUtils.isBlank(entity.qrcode_value)) {
                    // 220 dp in pixels; at density 3.0 that is 660 px square.
                    int size = (int) (220 * getResources().getDisplayMetrics().density);
                    // If encoding fails, createQrCode returns null, and setImageBitmap(null)
                    // clears the view.
                    mIvQrCode.setImageBitmap(createQrCode(entity.qrcode_value, size));
                }
                break;
        }
    }

    /**
     * Black-on-white QR code of {@code content}, {@code size} px square, without a quiet zone.
     */
    private static Bitmap createQrCode(String content, int size) {
        Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
        // UTF-8 lets non-ASCII content be encoded.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 0);
        try {
            // ZXing scales modules by a whole factor and centres them, so pixels left over from
            // size still form a thin white edge even with margin 0.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            // Row-major: pixel (x, y) sits at y * size + x, so at size 660, (2, 1) is index 662.
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // A set module becomes opaque black; every other pixel becomes opaque white.
                    pixels[y * size + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            // The stride equals size because the rows in the array are packed with no gaps.
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
            return bitmap;
        } catch (WriterException e) {
            return null;
        }
    }
}
