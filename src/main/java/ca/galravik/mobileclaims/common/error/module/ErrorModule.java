/*
 * Registers a Dagger module that supplies the app's error-message mapper. The single provider
 * method builds a DefaultErrorMessageMapper and pairs each of five network error-info classes with
 * its own message mapper before returning it.
 */
package ca.galravik.mobileclaims.common.error.module;

import ca.galravik.mobileclaims.common.error.DefaultErrorMessageMapper;
import ca.galravik.mobileclaims.common.network.error.AuthorizationErrorInfo;
import ca.galravik.mobileclaims.common.network.error.BadAccountRegistrationRequestErrorInfo;
import ca.galravik.mobileclaims.common.network.error.BadRequestErrorInfo;
import ca.galravik.mobileclaims.common.network.error.EftErrorInfo;
import ca.galravik.mobileclaims.common.network.error.NetworkErrorInfo;
import ca.galravik.mobileclaims.common.network.error.mapper.message.AuthorizationErrorMessageMapper;
import ca.galravik.mobileclaims.common.network.error.mapper.message.BadAccountRegistrationRequestErrorMessageMapper;
import ca.galravik.mobileclaims.common.network.error.mapper.message.BadRequestErrorMessageMapper;
import ca.galravik.mobileclaims.common.network.error.mapper.message.EftErrorMessageMapper;
import ca.galravik.mobileclaims.common.network.error.mapper.message.NetworkErrorMessageMapper;

import dagger.Module;
import dagger.Provides;

@Module
public class ErrorModule {

    /**
     * Each call builds and fills a brand-new mapper, since the method has no scope annotation and
     * keeps no cached instance.
     */
    @Provides
    public DefaultErrorMessageMapper provideDefaultErrorMessageMapper() {
        DefaultErrorMessageMapper errorMessageMapper = new DefaultErrorMessageMapper();
        // Each registration passes an error-info class together with the message mapper meant for
        // that class; the network mapper is generic, so the diamond infers its type argument.
        errorMessageMapper.setErrorMessageMapper(NetworkErrorInfo.class, new NetworkErrorMessageMapper<>());
        errorMessageMapper.setErrorMessageMapper(AuthorizationErrorInfo.class, new AuthorizationErrorMessageMapper());
        errorMessageMapper.setErrorMessageMapper(EftErrorInfo.class, new EftErrorMessageMapper());
        errorMessageMapper.setErrorMessageMapper(BadAccountRegistrationRequestErrorInfo.class, new BadAccountRegistrationRequestErrorMessageMapper());
        errorMessageMapper.setErrorMessageMapper(BadRequestErrorInfo.class, new BadRequestErrorMessageMapper());
        // The mapper is returned only after all five registrations are done.
        return errorMessageMapper;
    }
}
