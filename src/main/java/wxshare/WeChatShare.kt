package wxshare

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import app.crypto.StringCodec
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WeChatShare {

    /**
     * wechat auth
     */
    fun sendAuthRequest(api: IWXAPI){
        val req = SendAuth.Req()
        req.scope = StringCodec.decode(byteArrayOf(), byteArrayOf())
        req.state = StringCodec.decode(byteArrayOf(), byteArrayOf())
        api.sendReq(req);
    }

    /**
     * Create WeChat API instance and register the app
     *
     * @param context The context
     * @param appId The WeChat AppID
     * @return IWXAPI instance
     */
    fun createApi(context: Context, appId: String): IWXAPI {
        val api = WXAPIFactory.createWXAPI(context, appId, true)
        api.registerApp(appId)

        // Register a broadcast receiver to re-register the app whenever the broadcast arrives
        val broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                api.registerApp(appId)
            }
        }

        context.registerReceiver(broadcastReceiver,
            IntentFilter(StringCodec.decode(byteArrayOf(), byteArrayOf()))
        )

        return api
    }

    /**
     * Share an image to WeChat
     *
     * @param api IWXAPI instance
     * @param bitmap Image bitmap to share
     * @param scene WeChat scene for the request
     * @param imageSizeInPixels Size for square thumbnail (default is 150px)
     */
    fun shareImage(api: IWXAPI, bitmap: Bitmap, scene: Int, imageSizeInPixels: Int = 150) {

        // Create image object
        val imageObject = WXImageObject(bitmap)

        // Create message
        val msg = WXMediaMessage()
        msg.mediaObject = imageObject

        // Create and compress thumbnail
        val scaledBitmap = Bitmap.createScaledBitmap(
            bitmap,
            imageSizeInPixels,
            imageSizeInPixels,
            true
        )
        msg.thumbData = ThumbnailCompressor.compress(scaledBitmap, true)

        // Create request
        val req = SendMessageToWX.Req()
        req.transaction = generateTransaction(StringCodec.decode(byteArrayOf(), byteArrayOf()))
        req.message = msg
        req.scene = scene

        // Send request
        api.sendReq(req)
    }

    /**
     * Share text to WeChat
     *
     * @param api IWXAPI instance
     * @param text Text content to share
     * @param scene WeChat scene for the request
     */
    fun shareText(api: IWXAPI, text: String, scene: Int) {

        // Create text object
        val textObject = WXTextObject()
        textObject.text = text

        // Create message
        val msg = WXMediaMessage()
        msg.mediaObject = textObject
        msg.description = text

        // Create request
        val req = SendMessageToWX.Req()
        req.transaction = generateTransaction(StringCodec.decode(byteArrayOf(), byteArrayOf()))
        req.message = msg
        req.scene = scene

        // Send request
        api.sendReq(req)
    }

    /**
     * Create WeChat API instance without registering broadcast receiver
     *
     * @param context The context
     * @param appId The WeChat AppID
     * @return IWXAPI instance
     */
    fun createApiWithoutReceiver(context: Context, appId: String): IWXAPI {
        val api = WXAPIFactory.createWXAPI(context, null)
        api.registerApp(appId)
        return api
    }

    fun generateTransaction(type: String?): String {
        return (type ?: "") + System.currentTimeMillis()
    }

    /**
     * Check if WeChat is installed
     *
     * @param api IWXAPI instance
     * @return true if WeChat is installed, false otherwise
     */
    fun isWeChatInstalled(api: IWXAPI): Boolean {
        return api.isWXAppInstalled
    }
}
