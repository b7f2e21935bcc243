/*
 * Inserts a list of contacts into the system contacts provider as one batch. Each entry queues
 * three inserts: a raw contact owned by the app's package as account type and name, a
 * structured-name row, and a mobile-phone row. The two data rows link to the raw contact through
 * back-references to its position in the batch. The callback runs synchronously on the caller's
 * thread with the batch results, or with null after any exception.
 */
package com.tortalia.fw.utils

import android.content.ContentProviderOperation
import android.content.ContentProviderResult
import android.content.Context
import android.provider.ContactsContract
import com.tortalia.fw.base.beans.Content

object ContentHelper {

    /**
     * 添加联系人
     * @param context
     * @param list
     */
    fun batchAddContact(
        context: Context,
        list: List<Content>,
        resultCb: (Array<ContentProviderResult>?) -> Unit
    ) {
        try {
            val operationList = mutableListOf<ContentProviderOperation>()
            for (content in list){
                // Destructuring takes the first two components of Content as display name and
                // phone number.
                val (name, phone) = content
                // This is the index the raw-contact insert is about to take in the batch. For the
                // second contact, three operations already exist, so the value is 3, and both data
                // rows resolve it to the id produced by operation 3.
                val rawContactId = operationList.size
                // 添加联系人基本信息
                val operation = ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                        .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, context.packageName)
                        .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, context.packageName)
                        .withYieldAllowed(true) // 允许出让CPU
                        .build()
                operationList.add(operation)

                // 添加姓名
                val operation2 = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID, rawContactId)
                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, name)
                        .withYieldAllowed(true) // 允许出让CPU
                        .build()
                operationList.add(operation2)

                // 添加电话
                val operation3 = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        // 引用上面插入的联系人结果，为插入的data添加rawContactId
                        .withValueBackReference(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, rawContactId)
                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, phone)
                        .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                        .withValue(ContactsContract.CommonDataKinds.Phone.LABEL, "")
                        .withYieldAllowed(true) // 允许出让CPU
                        .build()
                operationList.add(operation3)
            }

            // Every operation is sent in one applyBatch call, and for an empty list the batch is
            // empty. A failure of the batch reaches the catch below, so the callback gets null
            // instead of partial results.
            val results = context.contentResolver.applyBatch(ContactsContract.AUTHORITY, ArrayList(operationList))
            resultCb(results)
        } catch (e: Exception) {
            // Only the exception message is logged.
            LoggerUtil.e(e.message)
            resultCb(null)
        }
    }
}
