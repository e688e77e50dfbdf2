/*
 * Renders a DET0100 record as a complete HTML detail page for an in-app web view. build fills one
 * template with the escaped title, a category link made by source, the word count and the body,
 * and escape and source serve only that template. Once loaded, the page's scripts run in the web
 * view: on load they rewrite image sources and widths and send image addresses to a native bridge
 * on tap, and a jQuery block adjusts line breaks around images. No state is kept between calls, so
 * build can be called in any order.
 */
package com.pridalio.client.part.help

import com.pridalio.client.bean.DET.DET0100
import java.util.Locale

object HtmlHelper {

    /**
     * Returns the page as one string, keeping the raw string's leading indentation as written.
     * Title, category name and link pass through escape, while txtnum and the body go in
     * unescaped, so the body's own markup renders. When content is null or empty, the description
     * is shown with six dots after it, so an empty content with description Intro shows
     * Intro.......
     */
    fun build(bean: DET0100): String {
        val builder = StringBuilder()
        // Each ${'$'} emits a literal dollar sign, so jQuery's $ calls survive Kotlin's string
        // templates instead of being read as interpolation.
        builder.append("""
            <!DOCTYPE html>
            <html>
            <head>
                <title>内容详情</title>
                <meta name="viewport" content="width=device-width,initial-scale=1">
                <link rel='stylesheet' href='file:///android_asset/css/base.css' />
            </head>
            <style>
                *{
                     outline:none !important;
                     user-select: none;
                 }
                 .dic-btn{
                     border:1px solid #a18255;
                     padding:8px 0px;
                     width: 200px;
                     text-align: center;
                     border-radius:100px;
                     color:#a18225;
                     background-color:#faf7f0;
                     margin-top:30px;
                     margin-left:auto;
                     margin-right:auto;
                     display:block;
                     -webkit-tap-highlight-color:transparent;
                     outline:none;
                 }
                 .dic-images{
                     margin-top:22px;
                 }
                 .dic-images .item{
                     display:block;
                     width:31%;
                     margin-right:3.5%;
                     height:75px;
                     background-repeat:no-repeat;
                     background-size:cover;
                     background-position: center center;
                 }
                 .dic-images .item:last-of-type{
                     margin-right:0%;
                 }
                 .dic-content{
                     font-size:17px;
                     line-height:200%;
                     user-select:text;
                     color:#4b453e;
                 }
                 .dic-content p{
                     user-select:text;
                     color:#333;
                     line-height:200%;
                     letter-spacing:1px;
                     font-size:17px;
                     margin:10px 0;
                 }
                 .dic-content img{
                     max-width:300px;
                     height: auto;
                 }
                 table,th,td{
                     border: 1px solid #000000;
                 }
                 body {
                     -webkit-tap-highlight-color: rgba(0, 0, 0, 0);
                 }
            </style>
            <body>
                <div class="max-w-500 ml-auto mr-auto">
                    <div class="pl-24 pr-24 pb-25 bg-white">
                        <div class="pt-15 pb-15 text-x24 font-bold" style="letter-spacing:0.5px;line-height:32px;">
                            ${escape(bean.title)}
                        </div>
                        <div class="h-1" style="background-image: linear-gradient(90deg, #f9f9f9 0, #dbdbdb 49%, #f9f9f9 100%);background-position: 50% 50%;"></div>
                        <div class="mt-13 text-x14 flex justify-between">
                            <div class="pl-16 h-20 mr-10 overflow-hidden" style="background:url('file:///android_asset/css/icon_dict_chapters.png') left 1px top 3px no-repeat;background-size:8px;">
                                <span style="color:#979694;">分类:</span>
                                <span style="color:#5a0d0d;"><a outline:none; -moz-outline-style:none; href="${escape(source(bean))}">${escape(bean.catName)}</a></span>
                            </div>
                            <div style="color:#979694;" class="flex-shrink-0">${bean.txtnum}字</div>
                        </div>
                        <div class="dic-content mt-15" id="content">
                            ${if (!bean.content.isNullOrEmpty()) bean.content else "${bean.description}......"}
                        </div>
                    </div>
                </div>
            
            
                <script>
                    window.onload = function(){
                        //获取所有的img图片，让图片的路径变成绝对路径，如果图片宽度小于350像素，保持原来大小。大于350变成屏幕宽度。点击后，显示图片绝对地址
                        var root = document.getElementById('content');
                        var img = root.getElementsByTagName('img');

                        //获取全部的图片，放到arrimg数组里
                        var arrimg= [];
                        var text = 0;
                        for (let i = 0; i < img.length; i++) {
                            if(!img[i].getAttribute("src").indexOf("http") == 0){
                                img[i].setAttribute('src', 'https://www.reference-site.example' + img[i].getAttribute("src"));
                            }
                            if(img[i].getAttribute("width")>350){
                                img[i].setAttribute('width', '100%');
                                img[i].setAttribute('height', 'auto');
                            }
                            img[i].onclick = function sendToAndroid() {
                                <!--alert("所有图片的数组地址" + arrimg);-->
                                if(text==1){
                                   arrimg.pop();
                                }
                                text = 1;
                                arrimg.push(img[i].getAttribute("src"));
                                window.QMUIBridge.send(arrimg,function(resp){});
                            }
                        }
                        for (var i = 0; i<img.length; i++){
                            arrimg.push(img[i].getAttribute("src"));
                        }
                    };
                </script>
                <script src="https://cdn.bootcss.com/jquery/3.4.1/jquery.js"></script>
                <script>
                    ${'$'}(function(){
                        ${'$'}('br').after('<span>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;</span>');
                        ${'$'}('p img').parent().next('br').css({"display":"none"}).next('span').css({"display":"none"});
                        ${'$'}('p img').parent().next('p:empty').css({"display":"none"}).next('br').css({"display":"none"}).next('span').css({"display":"none"});
                    })
                </script>
            </body>
            </html>
        """)
        return builder.toString()
    }

    /**
     * Replaces the five HTML-special characters with entities so the value can sit in element text
     * or a quoted attribute; for example A & "B" becomes A &amp; &quot;B&quot;. Every other
     * character, non-ASCII included, is copied unchanged.
     */
    private fun escape(value: Any?): String {
        // A null value turns into the four letters null through Kotlin's toString on a nullable
        // receiver, so a missing title prints that word on the page.
        val text = value.toString()
        // The input length is only a starting capacity; each entity makes the output longer and
        // the builder grows as needed.
        val out = StringBuilder(text.length)
        for (c in text) {
            when (c) {
                '<' -> out.append("&lt;")
                '>' -> out.append("&gt;")
                '&' -> out.append("&amp;")
                '"' -> out.append("&quot;")
                '\'' -> out.append("&#39;")
                else -> out.append(c)
            }
        }
        return out.toString()
    }

    /**
     * Builds the custom-scheme router link for the category. Type and category names are
     * URL-encoded as UTF-8 with form rules, so a space becomes + and a&b becomes a%26b, which
     * keeps the query separators intact. The IDs go in as their plain toString text without
     * encoding, and a null name or ID shows up as null.
     */
    private fun source(bean: DET0100): String {
        // Plain %s substitution does not depend on the default locale here. build escapes the
        // result again before placing it in the href attribute, turning each & into &amp;, which
        // the browser decodes back when it reads the attribute.
        return java.lang.String.format(
            Locale.getDefault(),
            "zsbk://www.reference-site.example/router?token=SOT002&typeCode=%s&typeName=%s&cateCode=%s&cateName=%s",
            bean.typeID, java.net.URLEncoder.encode(bean.typeName.toString(), "UTF-8"),
            bean.catID, java.net.URLEncoder.encode(bean.catName.toString(), "UTF-8")
        )
    }
}
